// Stand-in for the webview plugin's SslCertificate channel handler (shrunk as A3.F_2): channel
// `index` 0..4 asks the api for issuedBy, issuedTo, notAfter, notBefore or the X.509 certificate
// of the message's first item, and replies [answer], or the described failure.
package A3

import android.net.http.SslCertificate
import app.util.CoreUtils

class F_2(private val api: o_2, private val index: Int) : n3.f_2.Handler {
    override fun onMessage(message: Any?, reply: (Any?) -> Unit) {
        val answer = try {
            val certificate = (message as List<*>)[0] as SslCertificate
            listOf(
                when (index) {
                    0 -> api.issuedBy(certificate)
                    1 -> api.issuedTo(certificate)
                    2 -> api.validNotAfterMsSinceEpoch(certificate)
                    3 -> api.validNotBeforeMsSinceEpoch(certificate)
                    else -> api.x509Certificate(certificate)
                }
            )
        } catch (e: Throwable) {
            CoreUtils.describeExceptionWithStack(e)
        }
        reply(answer)
    }
}
