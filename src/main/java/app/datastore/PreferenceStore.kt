package app.datastore

typealias PreferenceStore = datastore.SettingsDataStore
