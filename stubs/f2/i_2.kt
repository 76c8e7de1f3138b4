// Stand-in for the Flutter channel (MethodChannel / BasicMessageChannel, shrunk as f2.i_2) over the
// in-memory messenger n3.f_2. A method call travels as a MethodCall; a success reply as a one-item
// list (the envelope), notImplemented as null.
package f2

import m3.h_2

class i_2(val messenger: n3.f_2, val name: String, codec: n3.l_2?, taskQueue: Any?) {
    constructor(messenger: n3.f_2, name: String) : this(messenger, name, null, null)

    class MethodCall(val method: String, val arguments: Any?)

    /** invokeMethod: sends a call toward the Dart side. */
    fun k(method: String, arguments: Any?, callback: h_2?) {
        val reply = messenger.send(name, MethodCall(method, arguments))
        if (callback != null) {
            if (reply is List<*>) callback.success(reply.firstOrNull()) else callback.notImplemented()
        }
    }

    /** setMethodCallHandler; null clears it. */
    fun r(handler: ((MethodCall, h_2) -> Unit)?) {
        messenger.setHandler(name, handler?.let {
            n3.f_2.Handler { message, reply ->
                it(message as MethodCall, object : h_2 {
                    override fun success(result: Any?) = reply(listOf(result))
                    override fun notImplemented() = reply(null)
                })
            }
        })
    }

    /** setMessageHandler; null clears it. */
    fun q(handler: n3.f_2.Handler?) = messenger.setHandler(name, handler)
}
