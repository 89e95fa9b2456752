// Stand-in for OkHttp's CertificatePinner (minified name oh.g_2) with its certificate chain cleaner (b, H cleans a
// host's chain), Handshake (oh.p_2: a() = the peer certificates) and Address (oh.a: i.d = the URL's host).
package oh

import java.security.cert.Certificate

abstract class CertificateChainCleaner {
    abstract fun H(hostname: String, chain: List<Certificate>): List<Certificate>
}

class g_2(@JvmField val b: CertificateChainCleaner?)

class p_2(private val peerCertificates: List<Certificate>) {
    fun a(): List<Certificate> = peerCertificates
}

class a(@JvmField val i: Url) {
    class Url(@JvmField val d: String)
}
