// Stand-in for the shrunk context-fold step (G3.b_2): adds an element to the context folded so far,
// replacing the element of the same key. `id` is the shrunk lambda's number.
package G3

import kotlin.coroutines.CoroutineContext

class b_2(private val id: Int) : (CoroutineContext, CoroutineContext.Element) -> CoroutineContext {
    override fun invoke(acc: CoroutineContext, element: CoroutineContext.Element): CoroutineContext = acc + element
}
