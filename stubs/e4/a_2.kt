// Stand-in for the shrunk resume helper (e4.a_2): g(cont, value) resumes cont with value.
package e4

import kotlin.coroutines.Continuation

object a_2 {
    @JvmStatic
    fun <T> g(cont: Continuation<T>, value: T) = cont.resumeWith(Result.success(value))
}
