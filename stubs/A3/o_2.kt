// Stand-in for the webview plugin's SslCertificate host API (shrunk as A3.o_2): answers from
// android.net.http.SslCertificate; `a` is the registrar whose b() gives the codec.
package A3

import android.net.http.SslCertificate
import android.os.Build
import java.security.cert.X509Certificate

open class o_2(@JvmField val a: Registrar?) {
    class Registrar(private val codec: n3.l_2) {
        fun b(): n3.l_2 = codec
    }

    open fun issuedBy(certificate: SslCertificate): SslCertificate.DName? = certificate.issuedBy

    open fun issuedTo(certificate: SslCertificate): SslCertificate.DName? = certificate.issuedTo

    open fun validNotAfterMsSinceEpoch(certificate: SslCertificate): Long? =
        certificate.validNotAfterDate?.time

    open fun validNotBeforeMsSinceEpoch(certificate: SslCertificate): Long? =
        certificate.validNotBeforeDate?.time

    open fun x509Certificate(certificate: SslCertificate): X509Certificate? =
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) certificate.x509Certificate else null
}
