// Stand-in for DataStore's preferences data store delegate (a4.PreferenceDataStoreSingletonDelegate): its name (a).
package a4

class PreferenceDataStoreSingletonDelegate(@JvmField val a: String)
