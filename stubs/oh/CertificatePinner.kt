// Stand-in for OkHttp's CertificatePinner (oh.CertificatePinner) with its certificate chain cleaner (b, H cleans a
// host's chain), Handshake (oh.Handshake: a() = the peer certificates) and Address (i.d = the URL's host).
package oh

import java.security.cert.Certificate

abstract class CertificateChainCleaner {
    abstract fun H(hostname: String, chain: List<Certificate>): List<Certificate>
}

class CertificatePinner(@JvmField val b: CertificateChainCleaner?)

class Handshake(private val peerCertificates: List<Certificate>) {
    fun a(): List<Certificate> = peerCertificates
}

class Address(@JvmField val i: Url) {
    class Url(@JvmField val d: String)
}
