/*
 * Hosts the Flutter UI and connects it to Android services and native code. Construction loads the
 * native library, and m then starts the native server on a background thread, binds MainService
 * and MediaProjectionService through one shared ServiceConnection, and registers the handler for
 * the "mChannel" method channel. Deep links taken from intents are held in deepLink until Dart
 * fetches them once with get_deep_link. The browser-auth flow runs in three steps:
 * start_browser_auth shows the service notification, browser_auth_success shows the popup and sets
 * a flag, and the next onResume cancels the popup and stops the service. A ringtone pick keeps its
 * channel result until onActivityResult answers it.
 */
package ru.allarel.flutter_hbb

import android.app.Activity
import android.app.NotificationManager
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.RestrictionsManager
import android.content.ServiceConnection
import android.media.Ringtone
import android.media.RingtoneManager
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.IBinder
import android.util.Log

import f2.i_2

import m3.h_2

/**
 * Top-level and null until m assigns it; every use goes through ?., so calls made before then are
 * simply dropped.
 */
var methodChannel: i_2? = null

class MainActivity : d3.c_2() {
    private val channelName = "mChannel"
    private val logTag = "mMainActivity"

    /**
     * Runs when the instance is constructed, so the library is loaded before either external
     * function can be called.
     */
    init {
        System.loadLibrary("rudesktop")
    }

    private var mainService: MainService? = null
    private var mediaProjectionService: MediaProjectionService? = null
    private var restrictionsManager: RestrictionsManager? = null
    private var pendingRingtoneResult: h_2? = null
    private var ringtone: Ringtone? = null

    private external fun startServer()
    private external fun setRendezvousServer(server: String)

    /**
     * True between onResume and onPause.
     */
    var resumed = false
    /**
     * Set by start_share_upload and cleared by stopShareUploadService; onDestroy reads it to
     * decide whether a stop is still owed.
     */
    private var shareUploadRunning = false

    // True, when the activity was launched with the shared files action
    private var sharedFilesIntent = false

    // Остановить BrowserAuthService при следующем onResume.
    private var browserAuthStopPending = false

    /** Deep link из intent, ожидающий обработки. */
    private var deepLink: String? = null

    /**
     * One connection serves both services, and the bound service is identified by the component
     * class name.
     */
    private val serviceConnection = object : ServiceConnection {
        override fun onServiceConnected(name: ComponentName, service: IBinder) {
            when (name.className) {
                MainService::class.java.name -> {
                    mainService = (service as MainService.LocalBinder).getService()
                }

                MediaProjectionService::class.java.name -> {
                    mediaProjectionService = (service as MediaProjectionService.LocalBinder).getService()
                }
            }
        }

        override fun onServiceDisconnected(name: ComponentName) {
            mainService = null
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        sharedFilesIntent = intent?.action == "ru.allarel.flutter_hbb.action.SHARED_FILES"
        Log.e(logTag, "onCreate")
        // Takes the link only on a fresh launch: a null savedInstanceState rules out recreation,
        // and the history flag rules out a relaunch from recents that would replay the old
        // intent's extras.
        if (savedInstanceState == null && (intent.flags and Intent.FLAG_ACTIVITY_LAUNCHED_FROM_HISTORY) == 0) {
            val link = intent.getStringExtra("DEEP_LINK")
            if (!link.isNullOrBlank()) {
                deepLink = link
                // Clear the extra so the same deep link is not delivered again
                // when the activity is recreated.
                intent.removeExtra("DEEP_LINK")
                setIntent(intent)
            }
        }
    }

    override fun onDestroy() {
        Log.d(logTag,"onDestroy")
        if (shareUploadRunning) {
            stopShareUploadService()
        }
        try {
            // Both services share one connection, and a single unbind releases it for both, so the
            // try guards the second call.
            mainService?.let { unbindService(serviceConnection) }
            mediaProjectionService?.let { unbindService(serviceConnection) }
        } catch (e: Exception) {
            Log.d(logTag, "onDestroy: " + e)
        }
        super.onDestroy()
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // Replaces the stored intent so later reads of this.intent, such as the extras forwarded
        // by start_share_upload, see the newest one.
        setIntent(intent)
        sharedFilesIntent = intent.action == "ru.allarel.flutter_hbb.action.SHARED_FILES"
        // A shared-files intent returns early, so any rz_server or DEEP_LINK extras it also
        // carries are ignored.
        if (sharedFilesIntent) {
            methodChannel?.k("shared_files", null, null)
            return
        }
        val rz: String? = intent.getStringExtra("rz_server")
        Log.d(logTag, "onNewIntent rz: $rz")
        if (rz != null) {
            setRendezvousServer(rz)
        }
        // Обратный вызов диплинка
        val dl = intent.getStringExtra("DEEP_LINK")
        // Unlike onCreate, only null is filtered here, so a blank link is still stored and sent.
        // deepLink stays set until get_deep_link clears it.
        if (dl != null) {
            deepLink = dl
            intent.removeExtra("DEEP_LINK")
            methodChannel?.k("deep_link", dl, null)
        }
    }

    override fun onPause() {
        resumed = false
        super.onPause()
    }

    override fun onRestart() {
        super.onRestart()
        Log.d(logTag,"onRestart")
    }

    override fun onResume() {
        super.onResume()
        resumed = true
        // Input state is sent as the string "true" or "false", depending on whether InputService
        // currently has an instance.
        val inputOn = InputService.instance != null
        runOnUiThread {
            methodChannel?.k(
                "on_state_changed",
                mapOf("name" to "input", "value" to inputOn.toString()),
                null
            )
        }

        // Убираем уведомление BrowserAuthService об успешной авторизации.
        try {
            // Runs on every resume whether or not auth was in progress, so returning to the app by
            // any route removes the success notification.
            val nm = getSystemService(NOTIFICATION_SERVICE) as NotificationManager
            nm.cancel(BrowserAuthService.NOTIF_POPUP_ID)
        } catch (e: Throwable) {
            Log.d(logTag, "cancel bring-front notification failed: $e")
        }

        // Останавливаем BrowserAuthService, если это было запрошено.
        if (browserAuthStopPending) {
            browserAuthStopPending = false
            stopBrowserAuthService()
        }
    }

    override fun m(flutterEngine: e3.c_2) {
        if (!n.f) {
            android.support.v4.media.session.b_2.w(
                flutterEngine
            )
        }

        // Reads the activity's intent before the local val intent below shadows that name.
        val rz: String? = intent.getStringExtra("rz_server")
        Log.d(logTag,"configureFlutterEngine extra:$rz")
        Thread {
            startServer()
        }.start()

        val intent = Intent(this, MainService::class.java)
        // BIND_AUTO_CREATE creates the service if needed; the result is only logged and is not
        // checked.
        val isBindOk =  bindService(intent, serviceConnection, Context.BIND_AUTO_CREATE)
        Log.d(logTag, "configureFlutterEngine: bindService result: $isBindOk")
        val mpIntent = Intent(this, MediaProjectionService::class.java)
        bindService(mpIntent, serviceConnection, Context.BIND_AUTO_CREATE)
        methodChannel = i_2(flutterEngine.c.q, channelName)
        methodChannel?.r { call, result ->
            when (call.method) {
                "stop_service" -> {
                    Log.d(logTag, "Stop service")
                    mainService?.onDestroy()

                    mainService?.let {
                        unbindService(serviceConnection)
                        // The shared connection unbinds MediaProjectionService too.
                        mediaProjectionService = null
                    }
                    mainService = null
                    result.success(true)
                }
                "get_deep_link" -> {
                    // One-shot read: the link is cleared after being returned, so a second call
                    // gets null.
                    result.success(deepLink)
                    deepLink = null
                }
                "pick_ringtone" -> {
                    // Request code 301 ties this call to the branch in onActivityResult that
                    // answers the stored result.
                    pendingRingtoneResult = result
                    startActivityForResult(Intent(RingtoneManager.ACTION_RINGTONE_PICKER), 301)
                }
                "start_browser_auth" -> {
                    startService(Intent(this, BrowserAuthService::class.java))
                    result.success(true)
                }
                "browser_auth_success" -> {
                    startService(Intent(this, BrowserAuthService::class.java)
                        .setAction(BrowserAuthService.ACTION_BRING_APP_TO_FRONT))
                    // The stop is deferred until the user is back in the activity, at which point
                    // onResume sends ACTION_STOP.
                    browserAuthStopPending = true
                    result.success(true)
                }
                "start_share_upload" -> {
                    // Forwards every extra of the activity's current intent plus the path; a
                    // non-String argument is sent as "".
                    startService(Intent(this, ShareUploadService::class.java).putExtras(this.intent)
                        .putExtra(ShareUploadService.EXTRA_SHARED_FILES_PATH, call.arguments as? String ?: ""))
                    shareUploadRunning = true
                    result.success(true)
                }
                else -> {
                    result.notImplemented()
                }
            }
        }

        if (rz != null) {
            setRendezvousServer(rz)
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == 101) {
            if (resultCode == -100) {
                methodChannel?.k("on_media_projection_canceled", null, null)
            }
        }
        if (requestCode == 301) {
            // Cleared before replying, so each stored result is answered at most once and a stray
            // 301 result after that is ignored.
            val cb = pendingRingtoneResult
            pendingRingtoneResult = null
            if (cb == null) return
            // A cancel or missing data answers null, which is kept apart from the map with empty
            // uri and title returned when no URI was picked.
            if (resultCode != Activity.RESULT_OK || data == null) {
                cb.c(null)
                return
            }
            // The typed getParcelableExtra exists only from TIRAMISU; older versions use the
            // untyped form.
            val picked: Uri? = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                data.getParcelableExtra(RingtoneManager.EXTRA_RINGTONE_PICKED_URI, Uri::class.java)
            } else {
                data.getParcelableExtra<Uri>(RingtoneManager.EXTRA_RINGTONE_PICKED_URI)
            }
            if (picked == null) {
                cb.c(mapOf("uri" to "", "title" to ""))
                return
            }
            var title = ""
            try {
                // A failed title lookup leaves the title empty, but the URI is still returned.
                val r = RingtoneManager.getRingtone(this, picked)
                if (r != null) title = r.getTitle(this) ?: ""
            } catch (ignored: Exception) {}
            cb.c(mapOf("uri" to picked.toString(), "title" to title))
        }
    }

    /**
     * Sends ACTION_STOP through startService instead of calling stopService, so the service runs
     * its own stopForeground and stopSelf branch; any exception is logged and swallowed.
     */
    private fun stopBrowserAuthService() {
        try {
            val intent = Intent(this, BrowserAuthService::class.java).apply { action = BrowserAuthService.ACTION_STOP }
            startService(intent)
        } catch (e: Throwable) {
            Log.d(logTag, "stopBrowserAuthService failed: $e")
        }
    }

    private fun stopShareUploadService() {
        // The flag is cleared before sending, so onDestroy does not retry even if startService
        // fails.
        shareUploadRunning = false
        try {
            val intent = Intent(this, ShareUploadService::class.java).apply { action = ShareUploadService.ACTION_STOP }
            startService(intent)
        } catch (e: Throwable) {
            Log.d(logTag, "stopShareUploadService failed: $e")
        }
    }

}
