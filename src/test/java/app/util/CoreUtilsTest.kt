/*
 * Checks CoreUtils under Robolectric, one test per helper or group of helpers: metrics sessions,
 * number helpers, HDR detection, SSL certificate channels, exception descriptions, coroutine
 * start, migrations, awaitClose, coroutine context helpers, cameras, cursor columns, edge effects,
 * the work database move, version parsing and free space. Suspend code runs with no dispatcher
 * through launch. The tests then read the result of the object it returns.
 */
package app.util

import android.content.Context
import android.content.ContextWrapper
import android.database.MatrixCursor
import android.hardware.Camera
import android.media.metrics.LogSessionId
import android.net.http.SslCertificate
import android.view.Display
import android.widget.EdgeEffect
import java.io.File
import java.util.Date
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.coroutines.startCoroutine
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowCamera
import org.robolectric.shadows.ShadowDisplay
import org.robolectric.shadows.ShadowStatFs
import ru.allarel.flutter_hbb.AppHost

@RunWith(RobolectricTestRunner::class)
class CoreUtilsTest {
    /**
     * A getter, so each access fetches the application of the running test.
     */
    private val context get() = RuntimeEnvironment.getApplication()

    /** Runs a suspend block to its first suspension; the returned holder gets its result. */
    private fun launch(context: CoroutineContext = EmptyCoroutineContext, block: suspend () -> Unit): Z3.a_2 {
        val completion = Z3.a_2(context)
        // startCoroutine runs the block on the calling thread until it first suspends or finishes,
        // with completion as its continuation.
        block.startCoroutine(completion)
        return completion
    }

    @Test
    fun metricsSessionFollowsTheService() {
        val player = o0.D_2()
        val id = CoreUtils.createMetricsSession(context, player, true, "player")
        // With the flag true, a session id other than NONE is issued. The player gains exactly one
        // listener, and that listener carries the same id.
        assertNotEquals(LogSessionId.LOG_SESSION_ID_NONE, id.logSessionId)
        assertEquals(id.logSessionId, (player.r.f.listeners.single() as p0.h_2).c.sessionId)
        val quiet = o0.D_2()
        // With the flag false, no listener is added.
        CoreUtils.createMetricsSession(context, quiet, false, "player")
        assertTrue(quiet.r.f.listeners.isEmpty())
        // Only the MEDIA_METRICS_SERVICE lookup yields null; every other service comes from the
        // application.
        val noService = object : ContextWrapper(context) {
            override fun getSystemService(name: String): Any? =
                if (name == Context.MEDIA_METRICS_SERVICE) null else super.getSystemService(name)
        }
        val none = o0.D_2()
        // Without the service, the call still returns p0.j built from LOG_SESSION_ID_NONE and the
        // given name, and it adds no listener.
        assertEquals(p0.j(LogSessionId.LOG_SESSION_ID_NONE, "p"), CoreUtils.createMetricsSession(noService, none, true, "p"))
        assertTrue(none.r.f.listeners.isEmpty())
    }

    @Test
    fun numberHelpers() = with(CoreUtils) {
        // Halves round away from zero on both sides: 2.5 becomes 3 and -2.5 becomes -3.
        assertEquals(listOf(3, -3), listOf(2.5f.roundHalfUp(), (-2.5f).roundHalfUp()))
        // The distance from (0,0) to (3,4) is 5, for both the float and the int overloads.
        assertEquals(5f, 0f.euclideanDistance(0f, 3f, 4f))
        assertEquals(5f, 3.euclideanDistance(4, 0, 0))
        assertEquals(6, sum(intArrayOf(1, 2, 3)))
        // Zero passes. A negative value throws, with the name and the value in the message.
        requireNonNegative("n", 0)
        val e = runCatching { requireNonNegative("n", -1) }.exceptionOrNull()
        assertEquals("n (-1) must be >= 0", e!!.message)
    }

    @Test
    fun onlyDolbyVisionCountsAsHdr() {
        val display = ShadowDisplay.getDefaultDisplay()
        // A display whose only HDR type is HDR10 does not count as HDR.
        shadowOf(display).setDisplayHdrCapabilities(0, 1000f, 500f, 0f, Display.HdrCapabilities.HDR_TYPE_HDR10)
        assertFalse(with(CoreUtils) { context.supportsHdr() })
        // Dolby Vision makes supportsHdr true.
        shadowOf(display).setDisplayHdrCapabilities(0, 1000f, 500f, 0f, Display.HdrCapabilities.HDR_TYPE_DOLBY_VISION)
        assertTrue(with(CoreUtils) { context.supportsHdr() })
    }

    @Test
    fun sslCertificateChannelsAnswerOnTheEngine() {
        // Each reply is read by index right after its fromDart call, so every reply arrives before
        // the call returns.
        val messenger = AppHost.launch().get().flutterEngine!!.c.q
        val prefix = "dev.flutter.pigeon.webview_flutter_android.SslCertificate."
        val certificate = SslCertificate("CN=Site", "CN=Issuer", Date(1000), Date(2000))
        val replies = ArrayList<Any?>()
        for (method in listOf("getIssuedBy", "getValidNotAfterMsSinceEpoch", "getValidNotBeforeMsSinceEpoch")) {
            messenger.fromDart(prefix + method, listOf(certificate)) { replies.add(it) }
        }
        // Each reply is a one-item list. getIssuedBy gives a DName whose cName is Issuer, and the
        // two validity calls give 2000 and 1000, from Date(2000) and Date(1000).
        assertEquals("Issuer", ((replies[0] as List<*>)[0] as SslCertificate.DName).cName)
        assertEquals(listOf(listOf(2000L), listOf(1000L)), replies.drop(1))

        // The issuedTo of this A3.o_2 always throws s3.m_2("denied", "no access").
        val failing = object : A3.o_2(null) {
            override fun issuedTo(certificate: SslCertificate) = throw s3.m_2("denied", "no access")
        }
        // After this call, requests on the same channels reach failing.
        CoreUtils.setUpSslCertificateApi(messenger, failing)
        messenger.fromDart(prefix + "getIssuedTo", listOf(certificate)) { replies.add(it) }
        // A non-list argument fails the cast inside the handler, and the reply describes that
        // exception.
        messenger.fromDart(prefix + "getIssuedBy", "not a list") { replies.add(it) }
        // A thrown s3.m_2 is replied as its two strings followed by null.
        assertEquals(listOf("denied", "no access", null), replies[3])
        // The ClassCastException reply has the same shape as describeException: toString, then the
        // simple name, then the cause and the stack trace.
        val described = replies[4] as List<*>
        assertEquals("ClassCastException", described[1])
        assertTrue((described[2] as String).startsWith("Cause: null, Stacktrace: java.lang.ClassCastException"))

        // With null as the api, getX509Certificate's reply is null.
        CoreUtils.setUpSslCertificateApi(messenger, null)
        messenger.fromDart(prefix + "getX509Certificate", listOf(certificate)) { replies.add(it) }
        assertNull(replies[5])
    }

    @Test
    fun describeExceptionKeepsTheCause() {
        val e = IllegalStateException("outer", RuntimeException("inner"))
        // The description is toString, then the simple class name, then "Cause: <cause>,
        // Stacktrace: ..." with the cause's toString.
        val described = CoreUtils.describeException(e)
        assertEquals(listOf(e.toString(), "IllegalStateException"), described.take(2))
        assertTrue((described[2] as String).startsWith("Cause: java.lang.RuntimeException: inner, Stacktrace: "))
    }

    @Test
    fun startCoroutineCancellableRunsTheBlockOrReportsTheFailure() {
        val coroutine = Z3.a_2()
        val completion = Z3.a_2()
        var received: Any? = null
        // The block runs at once with coroutine as its argument, and completion then receives
        // success(Unit).
        CoreUtils.startCoroutineCancellable(I3.b_2 { received = it }, coroutine, completion)
        assertSame(coroutine, received) // the coroutine is the block's receiver
        assertEquals(Result.success(Unit), completion.result)

        val failed = Z3.a_2()
        // Passing a plain Q3.p_2 as the block throws ClassCastException, and that same exception
        // object becomes the completion's failure.
        val thrown = runCatching { CoreUtils.startCoroutineCancellable(object : Q3.p_2 {}, Z3.a_2(), failed) }.exceptionOrNull()
        assertTrue(thrown is ClassCastException)
        assertSame(thrown, failed.result!!.exceptionOrNull())
    }

    /**
     * shouldMigrate returns applies, and migrate adds one to the Int data. cleanUp marks cleaned
     * and then throws failure if one was given.
     */
    private class Migration(val applies: Boolean, val failure: Exception?) : V.DataMigration {
        var cleaned = false
        override suspend fun shouldMigrate(currentData: Any?) = applies
        override suspend fun migrate(currentData: Any?) = (currentData as Int) + 1
        override suspend fun cleanUp() {
            cleaned = true
            failure?.let { throw it }
        }
    }

    @Test
    fun runMigrationsRunsEveryCleanUpAndThrowsTheFirstFailure() {
        val first = IllegalStateException("first")
        val second = IllegalStateException("second")
        // Three of the four migrations apply, so the data goes from 0 to 3. The first and the
        // third also fail in cleanUp.
        val migrations = listOf(Migration(true, first), Migration(false, null), Migration(true, second), Migration(true, null))
        val api = V.k_2(0)
        val outcome = launch { CoreUtils.runMigrations(migrations, api) }
        // Every cleanUp runs, including the one whose migration did not apply, even after the
        // first cleanUp throws.
        assertEquals(3, api.data)
        assertEquals(listOf(true, false, true, true), migrations.map { it.cleaned })
        // The first failure is rethrown, and the later one is attached to it as suppressed.
        assertSame(first, outcome.result!!.exceptionOrNull())
        assertEquals(listOf(second), first.suppressed.toList())
    }

    @Test
    fun addSuppressedNeverAddsAnExceptionToItself() {
        val e = RuntimeException()
        // Adding an exception to itself is ignored, so only other ends up in suppressed.
        CoreUtils.addSuppressed(e, e)
        val other = RuntimeException()
        CoreUtils.addSuppressed(e, other)
        assertEquals(listOf(other), e.suppressed.toList())
    }

    @Test
    fun awaitCloseWaitsForTheProducerToClose() {
        val scope = b4.r_2()
        var ran = false
        // The block suspends inside awaitClose, and its lambda waits until scope closes.
        val waiting = launch(scope) { CoreUtils.awaitClose(scope) { ran = true } }
        assertFalse(ran)
        assertNull(waiting.result)
        // Closing runs the lambda and completes the coroutine with success.
        scope.close()
        assertTrue(ran)
        assertEquals(Result.success(Unit), waiting.result)

        val cancelled = b4.r_2()
        var cleanedUp = false
        val stopped = launch(cancelled) { CoreUtils.awaitClose(cancelled) { cleanedUp = true } }
        // Cancelling also runs the lambda, and the coroutine ends with a CancellationException.
        cancelled.cancel()
        assertTrue(cleanedUp)
        assertTrue(stopped.result!!.exceptionOrNull() is java.util.concurrent.CancellationException)

        var outside = false
        // The coroutine's context does not hold this b4.r_2, so awaitClose fails with
        // IllegalStateException and never runs the lambda.
        val refused = launch { CoreUtils.awaitClose(b4.r_2()) { outside = true } }
        assertTrue(refused.result!!.exceptionOrNull() is IllegalStateException)
        assertFalse(outside)
    }

    private object Name : AbstractCoroutineContextElement(Key) {
        object Key : CoroutineContext.Key<Name>
    }

    @Test
    fun contextElementHelpers() {
        val job = b4.r_2()
        val other = b4.r_2()
        // A b4.r_2 is found under Z3.t_2.n but not under Name.Key.
        assertSame(job, CoreUtils.getElement(job, Z3.t_2.n))
        assertNull(CoreUtils.getElement(job, Name.Key))
        // Removing the only key it holds leaves EmptyCoroutineContext, and removing an absent key
        // returns the same object.
        assertSame(EmptyCoroutineContext, CoreUtils.minusKey(job, Z3.t_2.n))
        assertSame(job, CoreUtils.minusKey(job, Name.Key))
        // Adding an empty context returns job itself, and adding Name gives a context that holds
        // both.
        assertSame(job, CoreUtils.plusContext(job, EmptyCoroutineContext))
        val both = CoreUtils.plusContext(job, Name)
        assertSame(job, both[Z3.t_2.n])
        assertSame(Name, both[Name.Key])
        // When both sides hold the same key, the right-hand element wins: other replaces job.
        assertSame(other, CoreUtils.plusContext(job, other + Name)[Z3.t_2.n])
    }

    @Test
    fun bufferReadsTheSource() {
        // readUtf8Line stops at the newline and gives hello.
        assertEquals("hello", CoreUtils.buffer(okio.Buffer().writeUtf8("hello\nworld")).readUtf8Line())
    }

    @Test
    fun cameraSelection() {
        // With no cameras, the request -1 gives -1.
        assertEquals(-1, CoreUtils.selectCameraId(-1))
        ShadowCamera.addCameraInfo(0, Camera.CameraInfo().apply { facing = Camera.CameraInfo.CAMERA_FACING_FRONT })
        // With a single front camera, -1 picks it.
        assertEquals(0, CoreUtils.selectCameraId(-1))
        ShadowCamera.addCameraInfo(1, Camera.CameraInfo().apply { facing = Camera.CameraInfo.CAMERA_FACING_BACK })
        // With front camera 0 and back camera 1, -1 picks the back camera 1, 0 stays 0, and the
        // absent id 2 gives -1.
        assertEquals(listOf(1, 0, -1), listOf(-1, 0, 2).map { CoreUtils.selectCameraId(it) })
    }

    @Test
    fun columnIndexAcceptsQuotedNamesAndNamesTheMissingOne() {
        MatrixCursor(arrayOf("id", "`name`")).use { cursor ->
            assertEquals(1, CoreUtils.getColumnIndexOrThrow(cursor, "name"))
            val e = runCatching { CoreUtils.getColumnIndexOrThrow(cursor, "size") }.exceptionOrNull()
            // A missing name throws, and the message lists the columns as they are stored.
            assertEquals("column 'size' does not exist. Available columns: id, `name`", e!!.message)
        }
    }

    @Test
    fun edgeEffectPullIsTheEffectsOwnFromS() {
        // Robolectric's EdgeEffect does not stretch: from S on its own answer, 0, comes back, not the delta.
        val effect = EdgeEffect(context).apply { setSize(100, 100) }
        assertEquals(0f, CoreUtils.onPullDistance(effect, 0.5f, 0.5f))
        assertEquals(0f, CoreUtils.getDistance(effect))
    }

    @Test
    fun workDatabaseMovesToTheNoBackupDirectory() {
        // The database and its -wal file sit in the databases directory, and a stale copy already
        // sits in noBackupFilesDir.
        val database = context.getDatabasePath("androidx.work.workdb").apply { parentFile!!.mkdirs(); writeText("db") }
        File(database.path + "-wal").writeText("wal")
        File(context.noBackupFilesDir, "androidx.work.workdb").writeText("old")
        // After the move the source is gone and the stale copy is overwritten with "db". The -wal
        // file moves along with it.
        CoreUtils.migrateWorkDatabase(context)
        assertFalse(database.exists())
        assertEquals("db", File(context.noBackupFilesDir, "androidx.work.workdb").readText())
        assertEquals("wal", File(context.noBackupFilesDir, "androidx.work.workdb-wal").readText())
    }

    @Test
    fun parseVersionNeedsThreeParts() {
        // The input is major.minor.patch with an optional suffix after a dash. Without a suffix,
        // the last field is the empty string.
        assertEquals(N1.h_2(1, 2, 3, "beta"), CoreUtils.parseVersion("1.2.3-beta"))
        assertEquals(N1.h_2(10, 0, 1, ""), CoreUtils.parseVersion("10.0.1"))
        // Only two parts, or a null input, gives null.
        assertEquals(listOf(null, null), listOf("1.2", null).map { CoreUtils.parseVersion(it) })
    }

    @Test
    fun availableBytesOfTheNoBackupDirectory() {
        // The counts are total, free and available blocks. The result is available blocks times
        // the block size: 10 × BLOCK_SIZE.
        ShadowStatFs.registerStats(context.noBackupFilesDir, 100, 50, 10)
        assertEquals(10L * ShadowStatFs.BLOCK_SIZE, with(CoreUtils) { context.getAvailableBytes() })
    }
}
