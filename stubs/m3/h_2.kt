// Stand-in for the Flutter method-call result (MethodChannel.Result, shrunk as m3.h_2).
package m3

interface h_2 {
    fun success(result: Any?)

    fun notImplemented()

    fun c(result: Any?) = success(result)
}
