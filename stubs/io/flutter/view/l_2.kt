// Stand-in for the shrunk notification-channel helpers (io.flutter.view.l_2) that
// BrowserAuthService calls on Android O and later.
package io.flutter.view

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.util.Log
import ru.allarel.flutter_hbb.BrowserAuthService

object l_2 {
    @JvmStatic
    fun m() {
        Log.d("NotificationChannels", "creating channel " + BrowserAuthService.CHANNEL_INFO_ID_ESCALATED)
    }

    @JvmStatic
    fun e(): NotificationChannel = NotificationChannel(
        BrowserAuthService.CHANNEL_INFO_ID_ESCALATED, "Browser authorization", NotificationManager.IMPORTANCE_HIGH
    )

    @JvmStatic
    fun n(channel: NotificationChannel) {
        channel.description = "Sign-in through the browser"
    }

    @JvmStatic
    fun y(channel: NotificationChannel) {
        channel.lockscreenVisibility = Notification.VISIBILITY_PUBLIC
    }
}
