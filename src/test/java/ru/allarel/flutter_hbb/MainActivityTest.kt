/*
 * Drives MainActivity end to end through AppHost. Launching binds services, and method calls made
 * on mChannel are answered. New intents and activity results are forwarded toward Dart, and resume
 * reacts to accessibility and browser-auth state. A share upload starts and then stops when the
 * activity is destroyed. Calls go through AppHost.call and outgoing messages are read with
 * AppHost.sent. A handled method replies with a one-item list, and an unhandled one gives null.
 */
package ru.allarel.flutter_hbb

import android.app.Activity
import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import android.media.RingtoneManager
import android.net.Uri
import android.os.Looper
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class MainActivityTest {
    private val app get() = RuntimeEnvironment.getApplication()

    @Test
    fun launchBindsServicesAndAnswersOnTheChannel() {
        // The DEEP_LINK extra is taken off the intent at launch and served once: the first
        // get_deep_link returns it and the second returns null.
        val activity = AppHost.launch(Intent().putExtra("DEEP_LINK", "app://connect/42")).get()
        // Both services that AppHost supplies binders for end up bound.
        assertEquals(2, shadowOf(app).boundServiceConnections.size)
        assertFalse(activity.intent.hasExtra("DEEP_LINK"))
        assertEquals(listOf("app://connect/42"), AppHost.call(activity, "get_deep_link"))
        assertEquals(listOf(null), AppHost.call(activity, "get_deep_link"))
        assertNull(AppHost.call(activity, "no_such_method"))
    }

    @Test
    fun stopServiceUnbindsMainService() {
        val activity = AppHost.launch().get()
        // stop_service answers true and unbinds exactly one connection.
        assertEquals(listOf(true), AppHost.call(activity, "stop_service"))
        assertEquals(1, shadowOf(app).unboundServiceConnections.size)
    }

    @Test
    fun newIntentsReachTheDartSide() {
        val controller = AppHost.launch()
        // The SHARED_FILES action reaches Dart as shared_files with no arguments. A DEEP_LINK
        // extra is sent as deep_link and also stays available to get_deep_link.
        controller.newIntent(Intent("ru.allarel.flutter_hbb.action.SHARED_FILES"))
        controller.newIntent(Intent().putExtra("rz_server", "localhost").putExtra("DEEP_LINK", "app://x"))
        val sent = AppHost.sent(controller.get())
        assertTrue(sent.containsAll(listOf("shared_files" to null, "deep_link" to "app://x")))
        assertEquals(listOf("app://x"), AppHost.call(controller.get(), "get_deep_link"))
    }

    @Test
    fun resumeReportsInputAndEndsBrowserAuth() {
        // The system connects the accessibility service through its binder; here, directly.
        val input = Robolectric.buildService(InputService::class.java).create().get()
        // Reflection calls the protected onServiceConnected, which dispatches to InputService's
        // override and sets instance before launch.
        android.accessibilityservice.AccessibilityService::class.java.getDeclaredMethod("onServiceConnected")
            .apply { isAccessible = true }.invoke(input)
        val controller = AppHost.launch()
        val activity = controller.get()
        // With the service connected, launch reports input as "true" through on_state_changed.
        assertTrue(AppHost.sent(activity).contains("on_state_changed" to mapOf("name" to "input", "value" to "true")))

        // start_browser_auth starts BrowserAuthService, and browser_auth_success then sends it
        // ACTION_BRING_APP_TO_FRONT.
        assertEquals(listOf(true), AppHost.call(activity, "start_browser_auth"))
        assertEquals(BrowserAuthService::class.java.name, shadowOf(app).nextStartedService.component!!.className)
        assertEquals(listOf(true), AppHost.call(activity, "browser_auth_success"))
        assertEquals(BrowserAuthService.ACTION_BRING_APP_TO_FRONT, shadowOf(app).nextStartedService.action)
        val nm = app.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        // A notification is posted under NOTIF_POPUP_ID so that the resume below has one to clear.
        nm.notify(BrowserAuthService.NOTIF_POPUP_ID, android.app.Notification())
        // The first resume after browser auth sends ACTION_STOP and cancels the popup. The second
        // resume starts nothing, so this happens once per auth.
        controller.pause().resume()
        assertEquals(BrowserAuthService.ACTION_STOP, shadowOf(app).nextStartedService.action)
        assertNull(shadowOf(nm).getNotification(BrowserAuthService.NOTIF_POPUP_ID))
        controller.pause().resume()
        assertNull(shadowOf(app).nextStartedService)
    }

    @Test
    fun activityResultsAnswerTheDartSide() {
        val controller = AppHost.launch()
        val activity = controller.get()
        val projection = Intent("android.media.projection.REQUEST")
        activity.startActivityForResult(projection, 101)
        // A result of -100 for request 101 leads to on_media_projection_canceled.
        shadowOf(activity).receiveResult(projection, -100, null)
        assertTrue(AppHost.sent(activity).any { it.first == "on_media_projection_canceled" })

        val replies = ArrayList<Any?>()
        for ((code, data) in listOf(Activity.RESULT_CANCELED to null, Activity.RESULT_OK to Intent(),
            Activity.RESULT_OK to Intent().putExtra(RingtoneManager.EXTRA_RINGTONE_PICKED_URI, Uri.parse("content://media/1")))) {
            // Each pick_ringtone call launches the picker with request code 301, and the result
            // answers that call. Cancel gives null, and OK without a picked URI gives an empty uri
            // and title. OK with a URI gives its string.
            activity.flutterEngine!!.c.q.fromDart("mChannel", f2.i_2.MethodCall("pick_ringtone", null)) { replies.add(it) }
            val started = shadowOf(activity).nextStartedActivityForResult
            assertEquals(301, started.requestCode)
            assertEquals(RingtoneManager.ACTION_RINGTONE_PICKER, started.intent.action)
            shadowOf(activity).receiveResult(started.intent, code, data)
        }
        assertEquals(listOf(null), replies[0])
        assertEquals(listOf(mapOf("uri" to "", "title" to "")), replies[1])
        assertEquals("content://media/1", ((replies[2] as List<*>)[0] as Map<*, *>)["uri"])
    }

    @Test
    fun shareUploadStartsWithTheSharedFilesAndStopsOnDestroy() {
        val uris = arrayListOf(Uri.parse("content://other.app/files/1"))
        // The SHARED_FILES intent carries the URIs, and start_share_upload passes its argument on
        // as the shared files path.
        val controller = AppHost.launch(Intent("ru.allarel.flutter_hbb.action.SHARED_FILES").putParcelableArrayListExtra(Intent.EXTRA_STREAM, uris))
        assertEquals(listOf(true), AppHost.call(controller.get(), "start_share_upload", "/remote/dir"))
        val started = shadowOf(app).nextStartedService
        assertEquals(ShareUploadService::class.java.name, started.component!!.className)
        assertEquals("/remote/dir", started.getStringExtra(ShareUploadService.EXTRA_SHARED_FILES_PATH))
        assertEquals(uris, started.getParcelableArrayListExtra(Intent.EXTRA_STREAM, Uri::class.java))
        // Destroying sends ACTION_STOP to ShareUploadService and unbinds every service. The main
        // looper is idled first, so queued teardown work has run before the checks.
        controller.pause().stop().destroy()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(ShareUploadService.ACTION_STOP, shadowOf(app).nextStartedService.action)
        assertTrue(shadowOf(app).boundServiceConnections.isEmpty())
    }
}
