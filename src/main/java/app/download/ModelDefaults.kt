package app.download

import com.google.mlkit.common.model.DownloadConditions

object ModelDefaults {
    /** A model download with no conditions. */
    @JvmStatic
    fun defaults(): DownloadConditions = DownloadConditions.Builder().build()
}
