// Stand-in for the cancellable continuation (shrunk as Z3.f_2): u() ties it to the context's job,
// t() gives the result, or COROUTINE_SUSPENDED until it is resumed; only the first resume counts.
// `mode` is the resume mode, always cancellable here.
package Z3

import java.util.concurrent.atomic.AtomicBoolean
import java.util.concurrent.atomic.AtomicInteger
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED

class f_2<T>(mode: Int, private val delegate: Continuation<T>) : Continuation<T> {
    override val context get() = delegate.context

    private val resumed = AtomicBoolean(false)
    private val decision = AtomicInteger(UNDECIDED)
    @Volatile
    private var result: Result<T>? = null

    fun u() {
        context[t_2.n]?.invokeOnCancellation { cause -> resumeWith(Result.failure(cause)) }
    }

    fun t(): Any? {
        if (decision.compareAndSet(UNDECIDED, SUSPENDED)) return COROUTINE_SUSPENDED
        return result!!.getOrThrow()
    }

    override fun resumeWith(result: Result<T>) {
        if (!resumed.compareAndSet(false, true)) return
        this.result = result
        if (!decision.compareAndSet(UNDECIDED, RESUMED)) delegate.resumeWith(result)
    }

    private companion object {
        const val UNDECIDED = 0
        const val SUSPENDED = 1
        const val RESUMED = 2
    }
}
