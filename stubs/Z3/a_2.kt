// Stand-in for a coroutine (AbstractCoroutine, shrunk as Z3.a_2): keeps the result it completes with.
package Z3

import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext

class a_2(override val context: CoroutineContext = EmptyCoroutineContext) : Continuation<Any?> {
    @Volatile
    var result: Result<Any?>? = null
        private set

    /** resumeWith */
    fun h(result: Result<Any?>) = resumeWith(result)

    override fun resumeWith(result: Result<Any?>) {
        this.result = result
    }
}
