/*
 * Aliases the settings data store as PreferenceStore for the settings code.
 */
package app.data

typealias PreferenceStore = datastore.SettingsDataStore
