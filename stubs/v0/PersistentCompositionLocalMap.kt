// Stand-in for Compose runtime's persistent composition-local map (v0.PersistentCompositionLocalMap): d is the empty map, whose
// builder collects entries and builds a map.
package v0

object PersistentCompositionLocalMap {
    class Builder : HashMap<Any?, Any?>() {
        fun build(): Map<Any?, Any?> = HashMap(this)
    }

    object Empty {
        fun builder(): Builder = Builder()
    }

    @JvmField val d: Empty = Empty
}
