// Stand-in for ML Kit Translate's internal log-event builders (minified zz* names): plain records of what is logged.
package com.google.android.gms.internal.mlkit_translate

import android.content.Context

enum class zzlc { TYPE_THICK }

enum class zzle { ON_DEVICE_TRANSLATOR_LOAD, ON_DEVICE_TRANSLATOR_CREATE }

enum class zznf { RAPID_RESPONSE_COULD_NOT_BE_WRITTEN }

class zzpu

/** The remote config values. */
class zzqt(private val values: Map<String, String> = emptyMap()) {
    fun zzf(key: String): String? = values[key]

    companion object {
        /** The "translator created" event. */
        @JvmField
        val zza = Any()

        @JvmStatic
        fun zze(context: Context) = zzqt()
    }
}

/** A create event's details. */
class zzku

class zzks {
    fun zzd() = zzku()
}

data class zznx(val sourceLanguage: String?, val targetLanguage: String?)

class zznv {
    private var source: String? = null
    private var target: String? = null
    fun zza(language: String) = apply { source = language }
    fun zzb(language: String) = apply { target = language }
    fun zzc() = zznx(source, target)
}

data class zzne(var languagePair: zznx? = null, var errorCode: zznf? = null, var createEvent: zzku? = null) {
    fun zze(pair: zznx) = apply { languagePair = pair }
    fun zzb(event: zzku) = apply { createEvent = event }
    fun zzg(code: zznf) = apply { errorCode = code }
    fun zzj() = copy()
}

data class zzlf(var type: zzlc? = null, var translatorEvent: zzne? = null) {
    fun zze(value: zzlc) = apply { type = value }
    fun zzj(event: zzne) = apply { translatorEvent = event }
}

class zzpj(val event: zzlf)

object zzpx {
    @JvmStatic
    fun zzf(event: zzlf) = zzpj(event.copy())
}
