// Stand-in for the coroutine Job element (shrunk as Z3.t_2), keyed by `t_2.n`: it runs the
// handlers given to invokeOnCancellation when it is cancelled.
package Z3

import kotlin.coroutines.CoroutineContext

interface t_2 : CoroutineContext.Element {
    fun invokeOnCancellation(handler: (Throwable) -> Unit)

    override val key: CoroutineContext.Key<*>
        get() = n

    companion object n : CoroutineContext.Key<t_2>
}
