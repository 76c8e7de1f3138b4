// Stand-in for the Flutter engine's binary messenger (shrunk as n3.f_2), in memory: the app's
// handlers by channel name, and the messages sent toward the Dart side, kept in `sentToDart` and
// handed to `dartListener`, whose return value is the Dart side's reply (null: not implemented).
package n3

import java.util.Collections
import java.util.concurrent.ConcurrentHashMap

class f_2 {
    fun interface Handler {
        fun onMessage(message: Any?, reply: (Any?) -> Unit)
    }

    private val handlers = ConcurrentHashMap<String, Handler>()
    val sentToDart: MutableList<Pair<String, Any?>> = Collections.synchronizedList(ArrayList())

    @Volatile
    var dartListener: ((channel: String, message: Any?) -> Any?)? = null

    fun setHandler(channel: String, handler: Handler?) {
        if (handler == null) handlers.remove(channel) else handlers[channel] = handler
    }

    /** A message from the app toward the Dart side; returns the Dart side's reply. */
    fun send(channel: String, message: Any?): Any? {
        sentToDart.add(channel to message)
        return dartListener?.invoke(channel, message)
    }

    /** A message from the Dart side; a channel without a handler replies null. */
    fun fromDart(channel: String, message: Any?, reply: (Any?) -> Unit) {
        val handler = handlers[channel]
        if (handler == null) reply(null) else handler.onMessage(message, reply)
    }
}
