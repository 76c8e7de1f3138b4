// Stand-in for the shrunk Result factory (W1.y_2): k(e) is the failure result of e.
package W1

object y_2 {
    @JvmStatic
    fun k(e: Throwable): Result<Nothing> = Result.failure(e)
}
