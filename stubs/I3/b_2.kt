// Stand-in for a compiled suspend block (shrunk as I3.b_2): b(value, completion) creates its
// coroutine, not yet started, that completes into `completion`.
package I3

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.createCoroutineUnintercepted

class b_2(private val block: suspend (Any?) -> Unit) : Q3.p_2 {
    @Suppress("UNCHECKED_CAST")
    fun b(value: Any?, completion: Continuation<*>): Continuation<Unit> =
        block.createCoroutineUnintercepted(value, completion as Continuation<Unit>)
}
