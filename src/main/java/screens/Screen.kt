package screens

/** A screen known by the key of the preference that opens it. */
data class Screen(val key: String) {
    companion object {
        @JvmStatic
        fun fromKey(key: String): Screen = Screen(key)
    }
}
