/*
 * A bound service whose onBind hands every caller the one LocalBinder made with it, so a client in
 * the same process can reach this instance.
 */
package ru.allarel.flutter_hbb

import android.app.Service
import android.content.Intent
import android.os.Binder
import android.os.IBinder

class MediaProjectionService : Service() {
    private val binder = LocalBinder()

    inner class LocalBinder : Binder() {
        fun getService(): MediaProjectionService = this@MediaProjectionService
    }

    override fun onBind(intent: Intent?): IBinder = binder
}
