/*
 * Shows a notification while browser authorization is in progress and reacts to three kinds of
 * start intents. An intent with no action, or any other action, builds a silent ongoing
 * notification and puts the service in the foreground under NOTIF_SILENT_ID.
 * ACTION_BRING_APP_TO_FRONT posts a separate high-priority notification under NOTIF_POPUP_ID.
 * ACTION_STOP removes the foreground notification and ends the service. Both notifications come
 * from buildNotification and share one tap target that returns to MainActivity, which sends these
 * actions and later cancels NOTIF_POPUP_ID.
 */
package ru.allarel.flutter_hbb

import C.h_2

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.app.Service
import android.content.Intent
import android.os.Build
import android.os.IBinder
import android.util.Log

import io.flutter.plugin.platform.o_2
import io.flutter.view.l_2

import util.ColorUtils

/**
 * Foreground-сервис, который показывает уведомление на время авторизации через браузер.
 *
 * Останавливается по action "BROWSER_AUTH_STOP"; по action "BROWSER_AUTH_BRING_FRONT"
 * показывает уведомление об успешной авторизации, открывающее MainActivity.
 */
class BrowserAuthService : Service() {
    private val logTag = "flutter_hbb BrowserAuthService"

    override fun onBind(intent: Intent?): IBinder? = null

    /**
     * Falls back to returning the key itself when MainService.translate throws, so a notification
     * always gets some text; the failure is only logged.
     */
    private fun translate(method: String): String {
        try {
            return MainService.translate(method)
        } catch (e: Throwable) {
            Log.d(logTag, "translate failed: $e")
        }
        return method
    }

    /**
     * Собирает уведомление сервиса. По умолчанию — тихое постоянное уведомление.
     * Если bringUpUrgencyCue=true — уведомление об успешной авторизации с высоким
     * приоритетом, категорией "call" и full-screen intent на MainActivity.
     */
    private fun buildNotification(bringUpUrgencyCue: Boolean): Notification {
        val nm: NotificationManager =
            getSystemService(NOTIFICATION_SERVICE) as NotificationManager

        // On Android O and newer a channel is registered with NotificationManager before use, and
        // its id is CHANNEL_INFO_ID_ESCALATED; older versions skip channel creation entirely.
        val channelInfoId: String =
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                l_2.m()
                val channel: NotificationChannel = l_2.e()
                l_2.n(channel)
                l_2.y(channel)
                nm.createNotificationChannel(channel)
                CHANNEL_INFO_ID_ESCALATED
            } else {
                ""
            }

        // Тап по уведомлению возвращает в MainActivity.
        val intent = Intent(this, MainActivity::class.java)
        // NEW_TASK is needed because the intent is launched from a notification, while SINGLE_TOP
        // and REORDER_TO_FRONT bring back a running MainActivity instead of stacking a new one,
        // which then receives the intent in onNewIntent.
        intent.addFlags(
            Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_SINGLE_TOP or Intent.FLAG_ACTIVITY_REORDER_TO_FRONT
        )
        // FLAG_IMMUTABLE exists only from API 23. UPDATE_CURRENT together with request code 0
        // means both notification variants reuse one PendingIntent, with its extras refreshed each
        // time.
        val pendingFlags =
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT
            } else {
                PendingIntent.FLAG_UPDATE_CURRENT
            }
        val pendingTap = PendingIntent.getActivity(this, 0, intent, pendingFlags)

        val builder = h_2(this, channelInfoId)
        builder.t.icon = R.mipmap.ic_stat_logo
        builder.d(Notification.FLAG_ONLY_ALERT_ONCE, true) // оповещать только один раз
        builder.g = pendingTap
        builder.q = ColorUtils.primaryColor(this)
        builder.t.`when` = System.currentTimeMillis()

        // The urgent variant is dismissable and high priority, while the default variant stays
        // pinned and silent; both keep the same tap target.
        if (bringUpUrgencyCue) {
            builder.e = h_2.b(translate("browser_auth_success"))
            builder.f = h_2.b(translate("browser_auth_return_tip"))
            builder.d(Notification.FLAG_ONGOING_EVENT, false) // не ongoing
            builder.d(Notification.FLAG_AUTO_CANCEL, true) // пропадёт при тапе
            builder.i = Notification.PRIORITY_HIGH
            builder.o = Notification.CATEGORY_CALL
            builder.h = pendingTap // full-screen intent
            builder.d(Notification.FLAG_HIGH_PRIORITY, true)
        } else {
            builder.e = h_2.b(translate("Authorize via browser"))
            builder.d(Notification.FLAG_ONGOING_EVENT, true) // нельзя смахнуть
            builder.i = Notification.PRIORITY_LOW
            builder.u = true // без звука
        }

        return builder.a()
    }

    override fun onStartCommand(
        intent: Intent?,
        flags: Int,
        startId: Int,
    ): Int {
        val action = intent?.action
        Log.d(logTag, "onStartCommand action:$action")

        when (action) {
            ACTION_STOP -> {
                // Гасим сервис вместе с уведомлением.
                stopForeground(true)
                stopSelf()
                return START_NOT_STICKY
            }

            // Uses its own id (3), so the foreground notification (2) stays in place while this
            // one is shown. Errors are logged, and the service keeps running in either case.
            ACTION_BRING_APP_TO_FRONT -> {
                // Показываем уведомление об успешной авторизации поверх текущего.
                try {
                    val n = buildNotification(true)
                    val nm = getSystemService(NOTIFICATION_SERVICE) as NotificationManager
                    nm.notify(NOTIF_POPUP_ID, n)
                } catch (e: Throwable) {
                    Log.d(logTag, "bringAppToForeground failed: $e")
                }
                return START_NOT_STICKY
            }
        }

        // Любой другой (или null) action — запуск сервиса в foreground.
        val n = buildNotification(false)
        // Q and newer go through o_2.o with the same notification, while older versions call
        // startForeground directly with NOTIF_SILENT_ID.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            o_2.o(this, n)
        } else {
            startForeground(NOTIF_SILENT_ID, n)
        }
        // Every branch returns START_NOT_STICKY, so the system does not restart the service after
        // killing it; a new start intent is required.
        return START_NOT_STICKY
    }

    companion object {
        const val ACTION_STOP: String = "BROWSER_AUTH_STOP"
        const val ACTION_BRING_APP_TO_FRONT: String = "BROWSER_AUTH_BRING_FRONT"

        private const val CHANNEL_INFO_ID_BASE: String = "RuDesktopBrowserAuth"

        /** id канала уведомлений сервиса. */
        const val CHANNEL_INFO_ID_ESCALATED: String = CHANNEL_INFO_ID_BASE + "V2"

        /**
         * Must differ from NOTIF_POPUP_ID, otherwise the success notification would replace the
         * foreground one.
         */
        const val NOTIF_SILENT_ID: Int = 2

        /** id уведомления об успешной авторизации. */
        const val NOTIF_POPUP_ID: Int = 3
    }
}
