/*
 * Launches MainActivity through AppHost with an rz_server extra and prints the number of bound
 * service connections. It then prints each message already in sentToDart, and, through
 * dartListener, each one sent later. Finally it calls stop_service on mChannel through fromDart
 * and prints the reply.
 */
package example

import android.content.Intent
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import ru.allarel.flutter_hbb.AppHost

/** Starts the app: MainActivity under Robolectric, with this example playing the Flutter (Dart) side. */
@RunWith(RobolectricTestRunner::class)
class StartApp {
    /**
     * An f2.i_2.MethodCall prints as its method and arguments, for example "stop_service null".
     * Any other message is returned unchanged.
     */
    private fun show(message: Any?) = (message as? f2.i_2.MethodCall)?.let { "${it.method} ${it.arguments}" } ?: message

    @Test
    fun start() {
        val activity = AppHost.launch(Intent().putExtra("rz_server", "localhost")).get()
        println("services bound: " + shadowOf(activity.application).boundServiceConnections.size)
        val messenger = activity.flutterEngine!!.c.q
        messenger.sentToDart.forEach { (channel, message) -> println("app -> dart [$channel] ${show(message)}") }
        messenger.dartListener = { channel, message -> println("app -> dart [$channel] ${show(message)}"); null }
        messenger.fromDart("mChannel", f2.i_2.MethodCall("stop_service", null)) { reply ->
            println("dart -> app [mChannel] stop_service, reply: $reply")
        }
    }
}
