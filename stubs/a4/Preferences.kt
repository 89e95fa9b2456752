// Stand-in for DataStore's preferences data store delegate (minified name a4.b_2): its name (a).
package a4

class b_2(@JvmField val a: String)
