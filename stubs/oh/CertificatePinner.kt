// Stand-in for OkHttp's CertificatePinner (oh.CertificatePinner) with its certificate chain cleaner (clean cleans a
// host's chain), Handshake (oh.Handshake: its peerCertificates()) and Address (url.host = the URL's host).
package oh

import java.security.cert.Certificate

abstract class CertificateChainCleaner {
    abstract fun clean(hostname: String, chain: List<Certificate>): List<Certificate>
}

class CertificatePinner(@JvmField val certificateChainCleaner: CertificateChainCleaner?)

class Handshake(private val peerCertificates: List<Certificate>) {
    fun peerCertificates(): List<Certificate> = peerCertificates
}

class Address(@JvmField val url: Url) {
    class Url(@JvmField val host: String)
}
