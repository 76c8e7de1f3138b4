/*
 * Robolectric tests of the shared-files upload path. An activity is launched with a SHARED_FILES
 * intent carrying one provider URI, and the Dart side, played by AppHost, calls
 * start_share_upload. The service Android was asked to start is then built from that recorded
 * intent and given a start command. The outcome is read back from the messages the activity sent
 * toward Dart, which awaitResult polls while draining the main looper.
 */
package ru.allarel.flutter_hbb

import android.content.Intent
import android.os.Looper
import java.util.concurrent.CountDownLatch
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Assert.fail
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowStatFs
import sharedfiles.TestFilesProvider

@RunWith(RobolectricTestRunner::class)
class ShareUploadServiceTest {
    private val app get() = RuntimeEnvironment.getApplication()

    @Before
    fun setUp() {
        TestFilesProvider.files.clear()
        Robolectric.setupContentProvider(TestFilesProvider::class.java, TestFilesProvider.AUTHORITY)
        // Free space is registered for noBackupFilesDir so that the copy's space check passes, as
        // refusesWhenSpaceIsShort shows it would otherwise refuse.
        ShadowStatFs.registerStats(app.noBackupFilesDir, 262144, 262144, 262144)
    }

    /** The Dart side asks for the upload of the shared files; Android starts the service as asked. */
    private fun startUpload(): Pair<MainActivity, org.robolectric.android.controller.ServiceController<ShareUploadService>> {
        val uris = arrayListOf(TestFilesProvider.serve("1", "a.txt", "abc".toByteArray()))
        val activity = AppHost.launch(Intent("ru.allarel.flutter_hbb.action.SHARED_FILES")
            .putParcelableArrayListExtra(Intent.EXTRA_STREAM, uris)).get()
        AppHost.call(activity, "start_share_upload", "/remote")
        // nextStartedService is the intent the activity passed when starting the service, so
        // building from it and calling startCommand runs the service as Android would.
        return activity to Robolectric.buildService(ShareUploadService::class.java, shadowOf(app).nextStartedService)
            .create().startCommand(0, 1)
    }

    private fun awaitResult(activity: MainActivity): Any? {
        // Polls for up to 1000 rounds of 10 ms, about 10 s in all. Each round drains the main
        // looper so anything posted to it is delivered, then waits for the copy to progress.
        repeat(1000) {
            shadowOf(Looper.getMainLooper()).idle()
            AppHost.sent(activity).find { it.first == "share_upload_result" }?.let { return it.second }
            Thread.sleep(10)
        }
        fail("no share_upload_result")
        return null
    }

    @Test
    fun copiesTheSharedFilesAndReportsOnTheChannel() {
        val (activity, service) = startUpload()
        val result = awaitResult(activity) as Map<*, *>
        assertEquals("success", result["status"])
        assertEquals("/remote", result["path"])
        assertEquals(listOf(mapOf("name" to "a.txt", "size" to 3L)), result["files"])
        // A total of 3 is reported here because the provider serves the file's size.
        assertTrue(AppHost.sent(activity).contains("share_upload_progress" to mapOf("copied" to 3L, "total" to 3L)))
        assertTrue(shadowOf(service.get()).isStoppedBySelf)
    }

    @Test
    fun stopCancelsTheCopy() {
        val gate = CountDownLatch(1)
        // The gate holds the provider's query, so the copy is still running when ACTION_STOP
        // arrives. The finally block opens the gate even if an assertion fails, so the query does
        // not wait out its 10 s timeout and later tests see no gate.
        TestFilesProvider.gate = gate
        val activity = try {
            startUpload().also { (_, service) ->
                service.withIntent(Intent(ShareUploadService.ACTION_STOP)).startCommand(0, 2)
                assertTrue(shadowOf(service.get()).isStoppedBySelf)
            }.first
        } finally {
            gate.countDown()
            TestFilesProvider.gate = null
        }
        // A cancelled copy reports only its status, with no path or files.
        assertEquals(mapOf("status" to "CANCELLED"), awaitResult(activity))
    }
}
