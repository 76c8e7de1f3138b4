// Stand-in for the shrunk startForeground helper (io.flutter.plugin.platform.o_2) that
// BrowserAuthService calls on Android Q and later.
package io.flutter.plugin.platform

import android.app.Notification
import android.app.Service
import ru.allarel.flutter_hbb.BrowserAuthService

object o_2 {
    @JvmStatic
    fun o(service: Service, notification: Notification) {
        service.startForeground(BrowserAuthService.NOTIF_SILENT_ID, notification)
    }
}
