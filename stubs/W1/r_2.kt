// Stand-in for WorkManager's logger (shrunk as W1.r_2): d() gives it; a() logs debug, g() a warning.
package W1

import android.util.Log

class r_2 private constructor() {
    fun a(tag: String, message: String) {
        Log.d(tag, message)
    }

    fun g(tag: String, message: String) {
        Log.w(tag, message)
    }

    companion object {
        private val logger = r_2()

        @JvmStatic
        fun d(): r_2 = logger
    }
}
