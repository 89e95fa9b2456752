// Stand-in for Coil 2's Transition (name app.cache.CacheTask): delivers one image result to its target.
package app.cache

fun interface CacheTask {
    fun run()
}
