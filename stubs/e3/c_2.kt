// Stand-in for the Flutter engine (FlutterEngine, shrunk as e3.c_2): no Dart runs; `c.q` is the
// in-memory messenger through which an example or a test plays the Dart side.
package e3

class c_2 {
    val c = DartExecutor()

    class DartExecutor {
        val q = n3.f_2()
    }
}
