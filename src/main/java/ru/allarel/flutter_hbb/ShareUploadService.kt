/*
 * onStartCommand either handles the stop action or starts a copy. For a copy it reads the URIs and
 * the target path from the intent, stores a fresh CancellationSignal and runs
 * CoreUtils.copySharedFiles on a new thread. Progress callbacks and the final result are both
 * posted to the main looper, so every methodChannel call here runs on the main thread. The final
 * post also stops the service for that startId.
 */
package ru.allarel.flutter_hbb

import android.app.Service
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.CancellationSignal
import android.os.Handler
import android.os.IBinder
import android.os.Looper
import android.util.Log
import app.util.CoreUtils
import java.io.File
import java.io.IOException
import sharedfiles.CopyFailure
import sharedfiles.CopyResult
import sharedfiles.CopySuccess

/**
 * Copies the files shared with the app (EXTRA_STREAM) into the cache on a worker thread, and
 * reports progress ("share_upload_progress") and the result ("share_upload_result") on
 * methodChannel. "SHARE_UPLOAD_STOP" cancels the copy and stops the service.
 */
class ShareUploadService : Service() {
    private val logTag = "ShareUploadService"
    /**
     * Every methodChannel call in this class goes through this handler's queue.
     */
    private val mainHandler = Handler(Looper.getMainLooper())
    /**
     * Non-null once a copy has started. The stop action cancels through it, and a later start that
     * is not a stop returns without copying.
     */
    private var cancellation: CancellationSignal? = null

    override fun onBind(intent: Intent?): IBinder? = null

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        // The stop action cancels the copy if one was started and then stops the service. With no
        // copy, cancellation is null and only stopSelf runs.
        if (intent?.action == ACTION_STOP) {
            cancellation?.cancel()
            stopSelf()
            return START_NOT_STICKY
        }
        if (cancellation != null) return START_NOT_STICKY
        // From API 33 the typed getParcelableArrayListExtra is used, and older releases use the
        // deprecated untyped one. A null intent or a missing extra gives an empty list.
        val uris: List<Uri> = (if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            intent?.getParcelableArrayListExtra(Intent.EXTRA_STREAM, Uri::class.java)
        } else {
            @Suppress("DEPRECATION") intent?.getParcelableArrayListExtra<Uri>(Intent.EXTRA_STREAM)
        }) ?: emptyList()
        val sharedFilesPath = intent?.getStringExtra(EXTRA_SHARED_FILES_PATH) ?: ""
        val signal = CancellationSignal()
        cancellation = signal
        // Copies land in shared_files under the app cache, and mkdirs leaves an existing directory
        // as it is.
        val cacheDir = File(cacheDir, "shared_files").apply { mkdirs() }
        Thread {
            val result = try {
                // Each progress callback is posted as share_upload_progress with the copied and
                // total values it receives.
                CoreUtils.copySharedFiles(this, uris, sharedFilesPath, cacheDir, signal) { copied, total ->
                    report("share_upload_progress", mapOf("copied" to copied, "total" to total))
                }
            } catch (e: IOException) {
                Log.w(logTag, "copy failed: $e")
                null
            }
            val outcome = describe(result)
            // The worker posts the result after all of its progress posts on the same handler, so
            // Dart sees the result last.
            mainHandler.post {
                methodChannel?.k("share_upload_result", outcome, null)
                // stopSelf(startId) stops the service only if no newer start command has arrived
                // since this one.
                stopSelf(startId)
            }
        }.start()
        return START_NOT_STICKY
    }

    private fun report(method: String, arguments: Map<String, Any?>) {
        mainHandler.post { methodChannel?.k(method, arguments, null) }
    }

    /**
     * On success the map carries the path, the cache dir, the name and size of each file and the
     * failed count. A CopyFailure sends its enum name, for example NO_SPACE, and null sends error.
     */
    private fun describe(result: CopyResult?): Map<String, Any?> = when (result) {
        is CopySuccess -> mapOf(
            "status" to "success",
            "path" to result.files.sharedFilesPath,
            "dir" to result.files.cacheDir.path,
            "files" to result.files.files.map { mapOf("name" to it.name, "size" to it.size) },
            "failed" to result.files.failed
        )
        is CopyFailure -> mapOf("status" to result.name)
        null -> mapOf("status" to "error")
    }

    companion object {
        const val ACTION_STOP = "SHARE_UPLOAD_STOP"
        const val EXTRA_SHARED_FILES_PATH = "sharedFilesPath"
    }
}
