package datastore

class SettingsDataStore
