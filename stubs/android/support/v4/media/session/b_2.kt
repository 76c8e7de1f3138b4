// Stand-in for the Flutter plugin registrant (GeneratedPluginRegistrant, shrunk as
// android.support.v4.media.session.b_2): registers the one plugin API this code base holds, the
// webview SslCertificate API, on the engine's messenger.
package android.support.v4.media.session

import app.util.CoreUtils

object b_2 {
    @JvmStatic
    fun w(engine: e3.c_2) {
        CoreUtils.setUpSslCertificateApi(engine.c.q, A3.o_2(A3.o_2.Registrar(A3.b_2(0))))
    }
}
