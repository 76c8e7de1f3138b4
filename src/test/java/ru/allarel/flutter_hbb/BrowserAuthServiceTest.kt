/*
 * Starts BrowserAuthService through Robolectric's service controller and checks what three intents
 * do. No action makes it a foreground service with a low-priority ongoing notification.
 * ACTION_BRING_APP_TO_FRONT posts a high-priority full-screen popup on a high-importance channel.
 * ACTION_STOP ends the foreground state and stops the service. Both kinds of notification must
 * open MainActivity.
 */
package ru.allarel.flutter_hbb

import android.app.Notification
import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class BrowserAuthServiceTest {
    /**
     * Creates the service and delivers one start command, with startId 1, for the given action.
     */
    private fun start(action: String?) =
        Robolectric.buildService(BrowserAuthService::class.java, Intent().setAction(action)).create().startCommand(0, 1).get()

    /**
     * The PendingIntent's saved intent must target MainActivity, and the small icon must be
     * R.mipmap.ic_stat_logo.
     */
    private fun assertOpensMainActivity(notification: Notification, intent: android.app.PendingIntent?) {
        assertEquals(MainActivity::class.java.name, shadowOf(intent).savedIntent.component!!.className)
        assertEquals(R.mipmap.ic_stat_logo, notification.smallIcon.resId)
    }

    @Test
    fun startGoesForegroundWithASilentOngoingNotification() {
        val service = start(null)
        assertEquals(BrowserAuthService.NOTIF_SILENT_ID, shadowOf(service).lastForegroundNotificationId)
        val n = shadowOf(service).lastForegroundNotification
        assertEquals(BrowserAuthService.CHANNEL_INFO_ID_ESCALATED, n.channelId)
        // The mask checks three flags: ongoing and only-alert-once are set, and auto-cancel is
        // not.
        assertEquals(Notification.FLAG_ONGOING_EVENT or Notification.FLAG_ONLY_ALERT_ONCE,
            n.flags and (Notification.FLAG_ONGOING_EVENT or Notification.FLAG_ONLY_ALERT_ONCE or Notification.FLAG_AUTO_CANCEL))
        assertEquals(Notification.PRIORITY_LOW, n.priority)
        // GROUP_ALERT_SUMMARY lets only a group summary alert, so this notification stays silent
        // inside a group.
        assertEquals(Notification.GROUP_ALERT_SUMMARY, n.groupAlertBehavior)
        assertEquals("Authorize via browser", n.extras.getCharSequence(Notification.EXTRA_TITLE).toString())
        assertOpensMainActivity(n, n.contentIntent)
    }

    @Test
    fun bringFrontPostsAnUrgentFullScreenNotification() {
        val service = start(BrowserAuthService.ACTION_BRING_APP_TO_FRONT)
        val nm = service.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        val n = shadowOf(nm).getNotification(BrowserAuthService.NOTIF_POPUP_ID)
        // Of the four masked flags, auto-cancel, high-priority and only-alert-once are set and
        // ongoing is not, so a tap dismisses the popup.
        assertEquals(Notification.FLAG_AUTO_CANCEL or Notification.FLAG_HIGH_PRIORITY or Notification.FLAG_ONLY_ALERT_ONCE,
            n.flags and (Notification.FLAG_ONGOING_EVENT or Notification.FLAG_AUTO_CANCEL or Notification.FLAG_HIGH_PRIORITY or Notification.FLAG_ONLY_ALERT_ONCE))
        assertEquals(Notification.PRIORITY_HIGH, n.priority)
        assertEquals(Notification.CATEGORY_CALL, n.category)
        assertEquals("browser_auth_success", n.extras.getCharSequence(Notification.EXTRA_TITLE).toString())
        assertEquals("browser_auth_return_tip", n.extras.getCharSequence(Notification.EXTRA_TEXT).toString())
        // The popup opens MainActivity through fullScreenIntent, not contentIntent.
        assertOpensMainActivity(n, n.fullScreenIntent)
        assertEquals(NotificationManager.IMPORTANCE_HIGH, nm.getNotificationChannel(BrowserAuthService.CHANNEL_INFO_ID_ESCALATED).importance)
    }

    @Test
    fun stopEndsForegroundAndTheService() {
        // After the plain start, the same controller gets a second start with ACTION_STOP and
        // startId 2.
        val controller = Robolectric.buildService(BrowserAuthService::class.java).create().startCommand(0, 1)
        controller.withIntent(Intent(BrowserAuthService.ACTION_STOP)).startCommand(0, 2)
        assertTrue(shadowOf(controller.get()).isForegroundStopped)
        assertTrue(shadowOf(controller.get()).isStoppedBySelf)
    }
}
