/*
 * Holds static helpers for media metrics, geometry, display checks, message channels, coroutines,
 * exception formatting, cameras, cursors, edge effects, database migration and version parsing,
 * next to an abstract class whose members subclasses supply. The largest path copies shared
 * content URIs into a cache directory. copySharedFiles filters each URI with shouldQueryMetadata
 * and reads its name and size through queryItemMetadata, checks free space, and makes the names
 * unique with truncateWithSuffix. It then streams each item through copyUriToFile, which reports
 * progress and rechecks free space while bytes flow. The helpers keep no mutable state; the copy
 * helpers share only the two free-space constants.
 */
package app.util

import A3.F_2
import Q3.p_2
import V.K_2
import W1.y_2
import Z3.t_2
import android.content.Context
import android.database.Cursor
import android.hardware.Camera
import android.hardware.display.DisplayManager
import android.media.metrics.LogSessionId
import android.media.metrics.MediaMetricsManager
import android.net.Uri
import android.os.Build
import android.os.CancellationSignal
import android.os.StatFs
import android.provider.OpenableColumns
import android.util.Log
import android.view.Display
import android.webkit.MimeTypeMap
import android.widget.EdgeEffect
import b4.q_2
import b4.r_2
import java.io.File
import java.io.IOException
import java.util.regex.Pattern
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.coroutines.coroutineContext
import kotlin.coroutines.intrinsics.intercepted
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import o0.D_2
import sharedfiles.CopiedFile
import sharedfiles.CopiedFiles
import sharedfiles.CopyFailure
import sharedfiles.CopyProgressListener
import sharedfiles.CopyResult
import sharedfiles.CopySuccess
import sharedfiles.InsufficientSpaceException
import sharedfiles.ProgressTracker
import sharedfiles.SharedItem
import sharedfiles.StreamCloser

/**
 * All helpers sit in the companion object and need no instance; only the abstract members require
 * a subclass.
 */
abstract class CoreUtils {

    abstract fun putNext(waiter: h2.h_2, newValue: h2.h_2?)

    abstract fun putThread(waiter: h2.h_2, newValue: Thread?)

    abstract fun casListener(future: h2.i_2, expect: h2.d_2?, update: h2.d_2?): Boolean

    abstract fun casValue(future: h2.i_2, expect: Any?, update: Any?): Boolean

    abstract fun casWaiters(future: h2.i_2, expect: h2.h_2?, update: h2.h_2?): Boolean

    abstract fun handleError(error: Throwable)

    abstract fun attach(channel: f2.i_2)

    /**
     * The constants below are shared by copySharedFiles and copyUriToFile: 67108864 bytes (64 MiB)
     * must stay free, and free space is rechecked after each 8388608 bytes (8 MiB) copied.
     */
    companion object {
        // Free space that must stay available while copying
        private const val REQUIRED_FREE_SPACE_BYTES = 67108864L

        // Number of copied bytes between two free-space checks
        private const val SPACE_CHECK_GRANULARITY_BYTES = 8388608L

        // Always returns a p0.j. When the metrics service is missing, it carries
        // LOG_SESSION_ID_NONE; otherwise it carries the id of a new playback session. Either way
        // exPlayerId is attached.
        @JvmStatic
        fun createMetricsSession(
            context: Context,
            exoPlayerImpl: D_2,
            addMetricsListener: Boolean,
            exPlayerId: String
        ): p0.j {
            val metricsManager = context.getSystemService(Context.MEDIA_METRICS_SERVICE) as MediaMetricsManager?
            val item = if (metricsManager == null) {
                null
            } else {
                p0.h_2(context, metricsManager.createPlaybackSession())
            }
            // item is null only when the metrics manager could not be obtained, so a warning is
            // logged and a placeholder id is returned.
            if (item == null) {
                k0.k_2.w("ExoPlayerImpl", "MediaMetricsService unavailable.")
                return p0.j(LogSessionId.LOG_SESSION_ID_NONE, exPlayerId)
            }
            // Registering the session with exoPlayerImpl.r.f is optional; the session id is
            // returned whether or not it is registered.
            if (addMetricsListener) {
                val analyticsCollector = exoPlayerImpl.r
                analyticsCollector.f.a(item)
            }

            return p0.j(item.c.sessionId, exPlayerId)
        }

        // Rounds half away from zero
        @JvmStatic
        fun Float.roundHalfUp(): Int
                = (this + if (this < 0) -0.5f else 0.5f).toInt()

        // The receiver is x1. For example, (0,0) to (3,4) gives dx = -3 and dy = -4, so the result
        // is sqrt(25) = 5.
        @JvmStatic
        fun Float.euclideanDistance(y1: Float, x2: Float, y2: Float): Float {
            val dx = (this - x2).toDouble()
            val dy = (y1 - y2).toDouble()
            return Math.sqrt(dy * dy + dx * dx).toFloat()
        }

        // The differences are squared as Double, so squaring them cannot overflow Int.
        @JvmStatic
        fun Int.euclideanDistance(y1: Int, x2: Int, y2: Int): Float {
            val dx = (this - x2).toDouble()
            val dy = (y1 - y2).toDouble()
            return Math.sqrt(dy * dy + dx * dx).toFloat()
        }

        // True only if the default display reports HDR and lists Dolby Vision among its types; a
        // display with other HDR types alone yields false.
        @JvmStatic
        fun Context.supportsHdr(): Boolean {
            val d = (getSystemService(Context.DISPLAY_SERVICE) as DisplayManager?)?.getDisplay(Display.DEFAULT_DISPLAY)
            if (d != null && d.isHdr)
                for (hdrType in d.hdrCapabilities.supportedHdrTypes)
                    if (hdrType == Display.HdrCapabilities.HDR_TYPE_DOLBY_VISION) return true
            return false
        }

        // Creates five channels, one per certificate query, all sharing one codec. When api is
        // non-null each channel gets F_2(api, n), with n from 0 to 4 in the order issued-by,
        // issued-to, not-after, not-before, certificate. When api is null each gets null.
        @JvmStatic
        fun setUpSslCertificateApi(
            binaryMessenger: n3.f_2,
            api: A3.o_2?
        ) {
            val registrar = api?.a
            // Falls back to A3.b_2(0) when there is no api or the api has no registrar.
            val codec: n3.l_2 = if (registrar != null) registrar.b() else A3.b_2(0)

            val issuedByChannel = f2.i_2(binaryMessenger,
                "dev.flutter.pigeon.webview_flutter_android.SslCertificate.getIssuedBy",
                codec, null)
            if (api != null) issuedByChannel.q(F_2(api, 0)) else issuedByChannel.q(null)

            val issuedToChannel = f2.i_2(binaryMessenger,
                "dev.flutter.pigeon.webview_flutter_android.SslCertificate.getIssuedTo",
                codec, null)
            if (api != null) issuedToChannel.q(F_2(api, 1)) else issuedToChannel.q(null)

            val notAfterChannel = f2.i_2(binaryMessenger,
                "dev.flutter.pigeon.webview_flutter_android.SslCertificate.getValidNotAfterMsSinceEpoch",
                codec, null)
            if (api != null) notAfterChannel.q(F_2(api, 2)) else notAfterChannel.q(null)

            val notBeforeChannel = f2.i_2(binaryMessenger,
                "dev.flutter.pigeon.webview_flutter_android.SslCertificate.getValidNotBeforeMsSinceEpoch",
                codec, null)
            if (api != null) notBeforeChannel.q(F_2(api, 3)) else notBeforeChannel.q(null)

            val certificateChannel = f2.i_2(binaryMessenger,
                "dev.flutter.pigeon.webview_flutter_android.SslCertificate.getX509Certificate",
                codec, null)
            if (api != null) certificateChannel.q(F_2(api, 4)) else certificateChannel.q(null)
        }

        // The extension keeps its dot: "a.tar.gz" gives ("a.tar", ".gz"). Because dot must be
        // greater than 0, ".bashrc" gives (".bashrc", ""), while "a." gives ("a", ".").
        @JvmStatic
        fun String.splitAtLastDot(): Pair<String, String> {
            val dot = lastIndexOf('.')
            if (dot > 0) {
                return Pair(substring(0, dot), substring(dot))
            }
            return Pair(this, "")
        }

        // Creates the coroutine through b, intercepts it and starts it with Unit via e4.a_2.g. If
        // either step throws, y_2.k(e) is passed to completion.h before the exception is rethrown,
        // so completion learns of the failure.
        @JvmStatic
        fun startCoroutineCancellable(block: p_2, coroutine: Z3.a_2, completion: Z3.a_2) {
            try {
                e4.a_2.g((block as I3.b_2).b(coroutine, completion).intercepted(), Unit)
            } catch (e: Throwable) {
                completion.h(y_2.k(e))
                throw e
            }
        }

        // An empty array gives 0.
        @JvmStatic
        fun sum(values: IntArray): Int {
            var total = 0
            for (value in values) {
                total += value
            }
            return total
        }

        // Zero passes. A negative value throws IllegalArgumentException with a message such as
        // "offset (-1) must be >= 0".
        @JvmStatic
        fun requireNonNegative(name: String, value: Long) {
            require(value >= 0L) { "$name ($value) must be >= 0" }
        }

        // Always returns three entries. For s3.m_2 they are its m, its message and null; for any
        // other throwable they are the same three that describeException builds.
        @JvmStatic
        fun describeExceptionWithStack(exception: Throwable): ArrayList<Any?> {
            return if (exception is s3.m_2) ArrayList<Any?>(3).apply {
                add(exception.m)
                add(exception.message)
                add(null)
            } else ArrayList<Any?>(3).apply { add(exception.toString())
                add(exception.javaClass.simpleName)
                add("Cause: " + exception.cause + ", Stacktrace: " + Log.getStackTraceString(exception))
            }
        }

        // The entries are toString(), the simple class name, and one string combining the cause
        // with the full stack trace.
        @JvmStatic
        fun describeException(exception: Throwable): ArrayList<Any?> {
            return ArrayList<Any?>(3).apply { add(exception.toString())
                add(exception.javaClass.simpleName)
                add("Cause: " + exception.cause + ", Stacktrace: " + Log.getStackTraceString(exception))
            }
        }

        // api.a receives the migrations and the cleanUps list, and may fill that list. The
        // clean-ups run only after api.a returns, in list order.
        @JvmStatic
        suspend fun runMigrations(migrations: List<*>, api: V.k_2) {
            val cleanUps = ArrayList<suspend () -> Unit>()
            api.a(V.g_2(migrations, cleanUps, null))

            // Every clean-up runs; later failures are attached to the first one
            var cleanUpFailure: Throwable? = null
            // A failing clean-up does not stop the rest. The first failure is kept, each later one
            // is added to it as suppressed, and the first is thrown once all have run.
            for (cleanUp in cleanUps) {
                try {
                    cleanUp()
                } catch (exception: Throwable) {
                    val failure = cleanUpFailure
                    if (failure == null) {
                        cleanUpFailure = exception
                    } else {
                        addSuppressed(failure, exception)
                    }
                }
            }
            cleanUpFailure?.let { throw it }
        }

        // Skips the case where both arguments are the same object, because a throwable cannot
        // suppress itself. Below KITKAT it calls K3.a_2.a when that is non-null and otherwise does
        // nothing; on newer versions it calls Throwable.addSuppressed directly.
        @JvmStatic
        fun addSuppressed(e: Throwable, exception: Throwable) {
            if (e !== exception) {
                val sdkVersion = L3.a_2.a
                if (sdkVersion != null && sdkVersion < Build.VERSION_CODES.KITKAT) {
                    val addSuppressedMethod = K3.a_2.a
                    addSuppressedMethod?.invoke(e, exception)
                } else {
                    e.addSuppressed(exception)
                }
            }
        }

        // Measures the volume holding noBackupFilesDir. Any failure yields Long.MAX_VALUE, so
        // every free-space check in the copy path then passes.
        @JvmStatic
        fun Context.getAvailableBytes(): Long = try {
            StatFs(noBackupFilesDir.path)
            .availableBytes } catch (e: Exception) { Long.MAX_VALUE }

        // The check makes it fail with IllegalStateException unless the caller's context element
        // under t_2.n is scope itself. block runs in finally, so it also runs when the suspension
        // ends with an exception such as cancellation.
        @JvmStatic
        suspend fun awaitClose(scope: r_2, block: () -> Unit) {
            check(coroutineContext[t_2.n] === scope) { "awaitClose() can only be invoked from the producer context" }
            try {
                // cont wraps the intercepted continuation, K_2(cont, 2) is handed to the scope's
                // Y, and cont.t() supplies the suspend-or-return result.
                suspendCoroutineUninterceptedOrReturn<Unit> { uCont ->
                    val cont = Z3.f_2(1, uCont.intercepted())
                    cont.u()
                    (scope as q_2).Y(K_2(cont, 2))
                    cont.t()
                }
            } finally {
                block()
            }
        }

        @JvmStatic
        fun buffer(delegate: j4.t_2): j4.p_2 = j4.p_2(delegate)

        // Runs in four phases: read metadata, check space, assign names, copy. The first
        // cancellation check that sees the signal returns CANCELLED. A run with nothing copied
        // returns NOTHING_COPIED. Running out of space in any phase returns NO_SPACE. Otherwise
        // the result is CopySuccess with the failure count.
        @JvmStatic
        @Throws(IOException::class)
        fun copySharedFiles(
            context: Context,
            uris: List<Uri>,
            sharedFilesPath: String,
            cacheDir: File,
            cancellationSignal: CancellationSignal,
            progressSink: CopyProgressListener
        ): CopyResult {
            val items = mutableListOf<SharedItem>()
            var failed = 0
            // URIs rejected by shouldQueryMetadata, including those served by this app's own
            // provider, are counted as failed rather than copied.
            for ((idx, uri) in uris.withIndex()) {
                if (cancellationSignal.isCanceled) return CopyFailure.CANCELLED

                val item = if (shouldQueryMetadata(context, uri)) {
                    // idx + 1 makes the fallback names 1-based, for example "file-1" for the first
                    // URI.
                    queryItemMetadata(context, uri, cancellationSignal, idx + 1)
                } else {
                    null
                }
                if (item != null) items.add(item) else failed++
            }
            if (items.isEmpty()) return CopyFailure.NOTHING_COPIED

            val sizes = items.map { it.size }
            // Unknown sizes count as 0 here, so items of unknown size pass this estimate;
            // copyUriToFile's periodic checks cover them while copying.
            val totalBytes = sizes.sumOf { it ?: 0L }
            val available = context.getAvailableBytes() - REQUIRED_FREE_SPACE_BYTES
            // Example: with 100 MiB free, available is 36 MiB after the reserve, so 40 MiB of
            // known sizes returns NO_SPACE. Less than 64 MiB free makes available negative and
            // fails at once.
            if (available < 0 || totalBytes > available) return CopyFailure.NO_SPACE

            // The total is only reported when every item has a known size
            val knownTotal: Long? = if (sizes.all { it != null }) sizes.sumOf { it ?: 0L } else null
            // Progress starts at 0 before any byte is copied, with a null total whenever any size
            // is unknown.
            progressSink.onProgress(0L, knownTotal)

            // The canonical form is compared below against each target's canonical parent.
            val canonicalBase = cacheDir.canonicalFile
            // Colliding names get a " (n)" suffix until they are unique
            val usedNames = LinkedHashSet<String>()
            val uniqueNames = ArrayList<String>(items.size)
            for (item in items) {
                val base = item.name
                var candidate = base
                var suffix = 0
                // add returns false for a name already taken. Example: three items named "a.txt"
                // become "a.txt", "a (1).txt" and "a (2).txt", since truncateWithSuffix inserts
                // the suffix before the extension. Matching is exact and case-sensitive.
                while (!usedNames.add(candidate)) {
                    suffix++
                    candidate = base.truncateWithSuffix(" ($suffix)")
                }
                uniqueNames.add(candidate)
            }

            // Copy
            val copied = mutableListOf<CopiedFile>()
            // The same R3.n_2 instance goes to every ProgressTracker created in this run.
            val sharedCopiedBytes = R3.n_2()
            for ((item, name) in items.zip(uniqueNames)) {
                if (cancellationSignal.isCanceled) return CopyFailure.CANCELLED
                val targetFile = File(cacheDir, name)

                // Skip names that resolve outside the target directory
                if (targetFile.canonicalFile.parentFile != canonicalBase) {
                    failed++
                    continue
                }

                val actualSize = try {
                    copyUriToFile(
                        context, item.uri, targetFile, cancellationSignal,
                        ProgressTracker(sharedCopiedBytes, progressSink, knownTotal)
                    )
                } catch (e: Exception) {
                    // The partial target file is deleted before the failure is classified.
                    targetFile.delete()
                    // Running out of space aborts the whole run, whether copyUriToFile detected it
                    // or the volume is now below the reserve. Other errors are logged by class
                    // name only and the item is counted as failed. A read that fails because
                    // cancellation closed the stream lands here, and the next loop check then
                    // returns CANCELLED.
                    if (e is InsufficientSpaceException || context.getAvailableBytes() < REQUIRED_FREE_SPACE_BYTES) {
                        return CopyFailure.NO_SPACE
                    }
                    Log.w("SharedFilesCopier", "item copy failed: " + e.javaClass.simpleName)
                    failed++
                    continue
                }
                // copyUriToFile returns normally with a partial count when cancelled mid-stream,
                // so this check keeps a truncated file out of the result.
                if (cancellationSignal.isCanceled) return CopyFailure.CANCELLED
                copied.add(CopiedFile(name, actualSize))
            }
            val total = copied.sumOf { it.size }
            Log.d("SharedFilesCopier", "copied ${copied.size} files, $total bytes, failed $failed")

            if (copied.isEmpty()) return CopyFailure.NOTHING_COPIED
            return CopySuccess(CopiedFiles(sharedFilesPath, cacheDir, copied, failed))
        }

        // Returns the number of bytes written. Cancellation ends the loop early without throwing.
        // Low space throws InsufficientSpaceException, and open or read failures surface as
        // exceptions.
        @JvmStatic
        @Throws(IOException::class)
        fun copyUriToFile(
            context: Context,
            uri: Uri,
            targetFile: File,
            cancellationSignal: CancellationSignal,
            progressSink: ProgressTracker
        ): Long {
            // A null descriptor is turned into an IOException so callers handle it like any other
            // copy failure.
            val fdDesc = context.contentResolver.openAssetFileDescriptor(uri, "r",
                cancellationSignal) ?: throw IOException("no file descriptor")
            fdDesc.createInputStream().use { input ->
                cancellationSignal.setOnCancelListener(StreamCloser(input))
                // The finally clears the cancel listener, so it does not outlive this copy.
                try {
                    targetFile.outputStream().use { output ->
                        val buffer = ByteArray(65536)
                        var total = 0L

                        var sinceLastSpaceCheck = 0L

                        // The signal is polled before every read; a cancel exits the loop and
                        // returns the bytes copied so far.
                        while (!cancellationSignal.isCanceled) {
                            val read = input.read(buffer)
                            if (read < 0) break
                            output.write(buffer, 0, read)
                            total += read

                            // Space-check: every N bytes, stat out.
                            sinceLastSpaceCheck += read
                            // The counter accumulates partial reads. With full 65536-byte reads,
                            // the check runs once every 128 reads, since 8388608 / 65536 = 128.
                            if (sinceLastSpaceCheck >= SPACE_CHECK_GRANULARITY_BYTES) {
                                if (context.getAvailableBytes() < REQUIRED_FREE_SPACE_BYTES)
                                    throw InsufficientSpaceException()
                                sinceLastSpaceCheck = 0
                            }

                            // Progress for a read is reported only after its write and any space
                            // check succeed.
                            progressSink.onBytesCopied(read)
                        }
                        return total
                    }
                } finally {
                    // Clean up
                    cancellationSignal.setOnCancelListener(null)
                }
            }
        }

        // Returns null only when the provider denies access. Other query failures are logged, and
        // the item proceeds with no name or size, so it gets a fallback name.
        private fun queryItemMetadata(
            context: Context,
            uri: Uri,
            cancellationSignal: CancellationSignal,
            index: Int
        ): SharedItem? {
            val cr = context.contentResolver
            var name: String? = null
            var size: Long? = null
            try {
                val projection = arrayOf(OpenableColumns.DISPLAY_NAME, OpenableColumns.SIZE)
                cr.query(uri, projection,/*selection*/null,/*selectionArgs*/null, null,
                    cancellationSignal)?.use { cursor ->
                    if (!cursor.moveToFirst()) return@use
                    val nameCol = cursor.getColumnIndex(OpenableColumns.DISPLAY_NAME)
                    if (nameCol >= 0 && !cursor.isNull(nameCol)) name = cursor.getString(nameCol)

                    val sizeCol = cursor.getColumnIndex(OpenableColumns.SIZE)
                    if (sizeCol >= 0 && !cursor.isNull(sizeCol)) {
                        // A negative size is treated as unknown (null).
                        size = cursor.getLong(sizeCol).takeIf { it >= 0 }
                    }
                }
            } catch (e: SecurityException) {
                return null
            } catch (e: Exception) {
                Log.w("SharedFilesCopier", "item metadata query failed: " + e.javaClass.simpleName)
            }

            // Extension from the MIME type, used when the name has none
            val mime = try { cr.getType(uri) } catch (e: Exception) { null }
            // Example: "image/jpeg" maps to "jpg" through MimeTypeMap; no MIME type gives a null
            // ext.
            val ext = mime?.let { MimeTypeMap.getSingleton().getExtensionFromMimeType(it) }

            // Keeps only the part after the last '/', then removes control characters and Unicode
            // format characters such as direction marks.
            val rawName = (name ?: "").substringAfterLast('/').filter { ch ->
                !ch.isISOControl() && ch.category != CharCategory.FORMAT
            }
            // Example: the third URI with no usable name becomes "file-3".
            var safeName = rawName.ifEmpty { "file-$index" }

            // Example: "photo" with ext "jpg" becomes "photo.jpg", while "photo.png" keeps its
            // name. ".hidden" counts as having no extension, so it becomes ".hidden.jpg".
            if (safeName.splitAtLastDot().second.isEmpty() && !ext.isNullOrEmpty()) {
                safeName = "$safeName.$ext"
            }

            // With an empty suffix this only trims the name to 255 UTF-8 bytes; an empty result
            // falls back to the indexed name.
            val finalName = safeName.truncateWithSuffix("").ifEmpty { "file-$index" }
            return SharedItem(uri, finalName, size)
        }

        // Returns true for content URIs unless the authority resolves to this app's own package.
        // Other schemes, an empty host, or this app's provider give false, and copySharedFiles
        // then counts the URI as failed.
        private fun shouldQueryMetadata(context: Context, uri: Uri): Boolean {
            if (uri.scheme != "content") return false
            val authority = uri.authority ?: return false
            val host = authority.substringAfterLast('@') // strip userinfo defensively
            if (host.isEmpty()) return false

            // Both a lookup failure and an unknown provider give null, which differs from the
            // package name and so allows the query.
            val owningPkg = try {
                context.packageManager
                    .resolveContentProvider(host, 0)?.packageName
            } catch (e: Exception) { null }

            // Skip only when we can prove the provider is ours.
            return owningPkg != context.packageName
        }

        // Keeps the name within 255 UTF-8 bytes; an extension longer than 32 bytes is dropped.
        @JvmStatic
        fun String.truncateWithSuffix(suffix: String): String {
            // When the extension is dropped, or there was none, the whole string becomes the base,
            // so a long "extension" stays in the name and may be cut.
            var (base, ext) = splitAtLastDot()
            if (ext.toByteArray().size > 32) ext = ""
            if (ext.isEmpty()) base = this
            // Example: with suffix " (1)" and ext ".txt", each 4 bytes, the base may use 247
            // bytes. toByteArray() encodes as UTF-8.
            val budget = 255 - suffix.toByteArray().size - ext.toByteArray().size

            var cut = 0; var bytes = 0
            // Walks by code point and adds each one's UTF-8 length, stopping before the budget
            // would be exceeded, so no character or surrogate pair is split. Example: 300 copies
            // of "é", 2 bytes each, with a 247-byte budget keep 123 characters.
            while (cut < base.length) {
                val cp = base.codePointAt(cut)
                val n = when {
                    cp < 0x80 -> 1; cp < 0x800 -> 2
                    cp < 0x10000 -> 3; else -> 4
                }
                if (bytes + n > budget) break
                bytes += n; cut += Character.charCount(cp)
            }
            return base.substring(0, cut) + suffix + ext
        }

        // Treats the element as a context holding only itself: a lookup finds it only under its
        // own key.
        @JvmStatic
        fun getElement(element: CoroutineContext.Element, key: CoroutineContext.Key<*>): CoroutineContext.Element? {
            if (element.key == key) {
                return element
            }
            return null
        }

        // Returns the id to open: the requested one, else the first back-facing camera, else 0
        @JvmStatic
        fun selectCameraId(requestedId: Int): Int {
            // No cameras gives -1, whatever was requested.
            val numberOfCameras = Camera.getNumberOfCameras()
            if (numberOfCameras == 0) {
                Log.w("S2.c", "No cameras!")
                return -1
            }
            val explicitRequest = requestedId >= 0
            var cameraId = requestedId
            // A negative requestedId means search for the first back-facing camera; the loop
            // leaves cameraId equal to the camera count when none is found.
            if (!explicitRequest) {
                cameraId = 0
                while (cameraId < numberOfCameras) {
                    val info = Camera.CameraInfo()
                    Camera.getCameraInfo(cameraId, info)
                    if (info.facing == Camera.CameraInfo.CAMERA_FACING_BACK) {
                        break
                    }
                    cameraId++
                }
            }
            // Example with two front cameras: a request of -1 searches to 2 and falls back to 0,
            // while a request of 5 returns -1. An explicit id within range is returned unchecked.
            if (cameraId < numberOfCameras) {
                return cameraId
            }
            if (explicitRequest) {
                return -1
            }
            return 0
        }

        // Tries the exact name, then the backquoted name, then on API 25 and lower a suffix match.
        // If none match it throws IllegalArgumentException listing the available columns.
        @JvmStatic
        fun getColumnIndexOrThrow(c: Cursor, name: String): Int {
            var index = c.getColumnIndex(name)
            if (index < 0) {
                index = c.getColumnIndex("`$name`")
                if (index < 0) {
                    index = -1
                    // Older platforms may report columns as "table.column"
                    if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.N_MR1 && name.isNotEmpty()) {
                        val columnNames = c.columnNames
                        val suffix = ".$name"
                        val quotedSuffix = ".$name`"
                        for (i in columnNames.indices) {
                            val columnName = columnNames[i]
                            // Example: "id" matches "user.id" or "`user.id`". The length test
                            // requires at least one character before the dot.
                            if (columnName.length >= name.length + 2 &&
                                (columnName.endsWith(suffix) ||
                                    columnName[0] == '`' && columnName.endsWith(quotedSuffix))) {
                                index = i
                                break
                            }
                        }
                    }
                }
            }
            if (index >= 0) {
                return index
            }
            // If the column names cannot be read, the message says "unknown" instead of failing a
            // second time.
            val availableColumns = try {
                c.columnNames.joinToString()
            } catch (e: Exception) {
                Log.d("RoomCursorUtil", "Cannot collect column names for debug purposes", e)
                "unknown"
            }
            throw IllegalArgumentException("column '$name' does not exist. Available columns: $availableColumns")
        }

        // Before API 31 this returns 0.
        @JvmStatic
        fun getDistance(effect: EdgeEffect): Float {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                return S.c_2.b(effect)
            }
            return 0.0f
        }

        // Runs only on API 23 and higher, and only when the database file still exists. It moves
        // the file and its companion files into the directory from X1.a_2.a.a.
        @JvmStatic
        fun migrateWorkDatabase(context: Context) {
            val databasePath = context.getDatabasePath("androidx.work.workdb")
            val sdkInt = Build.VERSION.SDK_INT
            if (sdkInt >= Build.VERSION_CODES.M && databasePath.exists()) {
                W1.r_2.d().a(X1.o_2.a, "Migrating WorkDatabase to the no-backup directory")
                val migrationPaths: Map<File, File> = if (sdkInt >= Build.VERSION_CODES.M) {
                    val sourceDatabase = context.getDatabasePath("androidx.work.workdb")
                    val targetDatabase = if (sdkInt < Build.VERSION_CODES.M) {
                        context.getDatabasePath("androidx.work.workdb")
                    } else {
                        File(X1.a_2.a.a(context), "androidx.work.workdb")
                    }
                    // Each entry of X1.o_2.b is appended to both paths. The main database pair is
                    // added last, so it is moved after its companion files.
                    X1.o_2.b.associate { extra ->
                        File(sourceDatabase.path + extra) to File(targetDatabase.path + extra)
                    } + (sourceDatabase to targetDatabase)
                } else {
                    emptyMap()
                }
                // Missing sources are skipped. An existing destination only adds a warning to the
                // log, and a failed rename is logged without throwing.
                for ((source, destination) in migrationPaths) {
                    if (source.exists()) {
                        if (destination.exists()) {
                            W1.r_2.d().g(X1.o_2.a, "Over-writing contents of $destination")
                        }
                        val message = if (source.renameTo(destination)) "Migrated " + source + "to " + destination
                            else "Renaming $source to $destination failed"
                        W1.r_2.d().a(X1.o_2.a, message)
                    }
                }
            }
        }

        // Removing the element's own key leaves an empty context; any other key leaves the element
        // unchanged.
        @JvmStatic
        fun minusKey(element: CoroutineContext.Element, key: CoroutineContext.Key<*>): CoroutineContext {
            return if (element.key == key) EmptyCoroutineContext else element
        }

        // From API 31 it returns S.c_2.c's result. Before that it calls S.b_2.a and returns
        // deltaDistance unchanged.
        @JvmStatic
        fun onPullDistance(effect: EdgeEffect, deltaDistance: Float, displacement: Float): Float {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                return S.c_2.c(effect, deltaDistance, displacement)
            }
            S.b_2.a(effect, deltaDistance, displacement)
            return deltaDistance
        }

        // Requires the whole string to be major.minor.patch with an optional "-description".
        // "2.10.3-beta" gives (2, 10, 3, "beta"), "1.2.3" gives an empty description, and "1.2" or
        // a blank string gives null.
        @JvmStatic
        fun parseVersion(versionString: String?): N1.h_2? {
            if (versionString == null || versionString.isBlank()) {
                return null
            }
            val matcher = Pattern.compile("(\\d+)(?:\\.(\\d+))(?:\\.(\\d+))(?:-(.+))?").matcher(versionString)
            if (!matcher.matches()) {
                return null
            }
            // A component beyond Int range makes toInt throw NumberFormatException rather than
            // return null.
            val major = matcher.group(1)?.toInt() ?: return null
            val minor = matcher.group(2)?.toInt() ?: return null
            val patch = matcher.group(3)?.toInt() ?: return null
            val description = matcher.group(4) ?: ""
            return N1.h_2(major, minor, patch, description)
        }

        // Adding to an empty context returns the element itself; otherwise the context is folded
        // with the element as the starting value, using G3.b_2(1).
        @JvmStatic
        @Suppress("UNCHECKED_CAST")
        fun plusContext(element: CoroutineContext.Element, context: CoroutineContext): CoroutineContext {
            if (context === EmptyCoroutineContext) {
                return element
            }
            return context.fold(
                element,
                G3.b_2(1) as (CoroutineContext, CoroutineContext.Element) -> CoroutineContext
            )
        }
    }
}
