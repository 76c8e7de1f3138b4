// Stand-in for the media library's log helper (shrunk as k0.k_2): w() logs a warning.
package k0

import android.util.Log

object k_2 {
    @JvmStatic
    fun w(tag: String, message: String) {
        Log.w(tag, message)
    }
}
