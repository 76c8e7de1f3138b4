// Stand-in for the producer coroutine's scope (shrunk as b4.r_2): a job element of the producer's
// context and its send channel, closed by close() or cancel().
package b4

import Z3.t_2
import java.util.concurrent.CancellationException

class r_2 : t_2, q_2 {
    private val closeHandlers = ArrayList<(Throwable?) -> Unit>()
    private val cancelHandlers = ArrayList<(Throwable) -> Unit>()
    private var closed = false
    private var closeCause: Throwable? = null

    /**
     * This stub accepts any number of handlers, unlike kotlinx.coroutines' invokeOnClose, which
     * throws IllegalStateException when a second handler is registered.
     */
    override fun Y(handler: (Throwable?) -> Unit) {
        synchronized(this) {
            if (!closed) {
                closeHandlers.add(handler)
                return
            }
        }
        handler(closeCause)
    }

    override fun invokeOnCancellation(handler: (Throwable) -> Unit) {
        synchronized(this) { cancelHandlers.add(handler) }
    }

    fun close(cause: Throwable? = null) {
        val handlers = synchronized(this) {
            if (closed) return
            closed = true
            closeCause = cause
            closeHandlers.toList().also { closeHandlers.clear() }
        }
        handlers.forEach { it(cause) }
    }

    fun cancel(cause: CancellationException = CancellationException("producer cancelled")) {
        val handlers = synchronized(this) { cancelHandlers.toList().also { cancelHandlers.clear() } }
        handlers.forEach { it(cause) }
        close(cause)
    }
}
