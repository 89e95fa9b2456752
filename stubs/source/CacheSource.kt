// Stand-in for Coil 2's DataSource (name source.CacheSource): where a loaded image came from.
package source

enum class CacheSource {
    MEMORY_CACHE,
    DISK,
    NETWORK
}
