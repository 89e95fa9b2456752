// Stand-in for ML Kit's DownloadConditions: when a model may be downloaded.
package com.google.mlkit.common.model

class DownloadConditions private constructor(val isChargingRequired: Boolean, val isWifiRequired: Boolean) {
    class Builder {
        private var charging = false
        private var wifi = false

        fun requireCharging() = apply { charging = true }
        fun requireWifi() = apply { wifi = true }
        fun build() = DownloadConditions(charging, wifi)
    }
}
