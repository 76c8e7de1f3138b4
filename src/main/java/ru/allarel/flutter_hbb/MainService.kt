/*
 * A bound service whose onBind returns the same LocalBinder each time. A client in the same
 * process reaches this instance through its getService. The companion also declares the native
 * translate function.
 */
package ru.allarel.flutter_hbb

import android.app.Service
import android.content.Intent
import android.os.Binder
import android.os.IBinder

class MainService : Service() {
    private val binder = LocalBinder()

    inner class LocalBinder : Binder() {
        fun getService(): MainService = this@MainService
    }

    override fun onBind(intent: Intent?): IBinder = binder

    companion object {
        // Translation comes from the native core (librudesktop, loaded by MainActivity).
        @JvmStatic
        external fun translate(input: String): String
    }
}
