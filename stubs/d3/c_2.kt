// Stand-in for the Flutter engine's activity (FlutterActivity, shrunk as d3.c_2): not the engine.
// On create it makes an engine and hands it to m(engine), the configureFlutterEngine hook.
package d3

import android.app.Activity
import android.os.Bundle

open class c_2 : Activity() {
    var flutterEngine: e3.c_2? = null
        private set

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val engine = e3.c_2()
        flutterEngine = engine
        m(engine)
    }

    open fun m(flutterEngine: e3.c_2) {}
}
