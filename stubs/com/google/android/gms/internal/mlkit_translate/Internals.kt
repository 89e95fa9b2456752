// Stand-ins for ML Kit translate's minified internals: immutable map (zzy), list (zzv, builder zzs) and set (zzaa,
// builder zzz), and the direct executor (zzba).
package com.google.android.gms.internal.mlkit_translate

import java.util.concurrent.Executor

object zzy {
    @JvmStatic
    fun zze(k1: Any, v1: Any, k2: Any, v2: Any, k3: Any, v3: Any): Map<Any, Any> = mapOf(k1 to v1, k2 to v2, k3 to v3)
}

class zzv(items: List<Any?>) : List<Any?> by items {
    companion object {
        @JvmStatic
        fun zzg() = zzs()
    }
}

class zzs {
    private val items = ArrayList<Any?>()

    fun zzc(item: Any?) = apply { items.add(item) }
    fun zzd() = zzv(items.toList())
}

class zzaa(private val items: Set<Any?>) : Set<Any?> by items {
    fun zzd_3(): Iterator<Any?> = items.iterator()

    companion object {
        @JvmStatic
        fun zzj() = zzaa(emptySet())
    }
}

class zzz {
    private val items = LinkedHashSet<Any?>()

    fun zzc(item: Any?) = apply { items.add(item) }
    fun zzd() = zzaa(items.toSet())
}

object zzba {
    @JvmStatic
    fun zza() = Executor { it.run() }
}
