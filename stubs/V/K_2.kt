// Stand-in for the shrunk close handler (V.K_2): resumes the waiting continuation when the channel
// closes. `id` is the shrunk lambda's number.
package V

import kotlin.coroutines.Continuation
import kotlin.coroutines.resume

class K_2(private val cont: Continuation<Unit>, private val id: Int) : (Throwable?) -> Unit {
    override fun invoke(cause: Throwable?) {
        cont.resume(Unit)
    }
}
