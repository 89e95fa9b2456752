// Stand-in for androidx.collection's SimpleArrayMap (minified package arraymap): a key-value map.
package arraymap

open class SimpleMap<K, V> : HashMap<K, V>()
