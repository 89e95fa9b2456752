package preference

/** A preference known by its key, as the settings list hands it on. */
typealias Key = PreferenceEntry<*>
