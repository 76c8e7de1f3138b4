/*
 * A ContentProvider test fixture standing for another app: tests register byte arrays with serve,
 * which returns a content URI under AUTHORITY, and the copier then queries and opens those URIs.
 * All state lives in the companion object and is shared across instances and tests, which is why
 * each test's setUp clears files.
 */
package sharedfiles

import android.content.ContentProvider
import android.content.ContentValues
import android.database.Cursor
import android.database.MatrixCursor
import android.net.Uri
import android.os.ParcelFileDescriptor
import android.provider.OpenableColumns
import java.io.File
import java.util.concurrent.CountDownLatch
import java.util.concurrent.TimeUnit

/** Another app's provider: serves `files` by last path segment, with or without their size; a query waits for `gate` when one is set. */
class TestFilesProvider : ContentProvider() {
    /**
     * When sized is false, SIZE is null in the query row, so the total size cannot be known.
     */
    class Served(val name: String?, val bytes: ByteArray, val mime: String?, val sized: Boolean)

    companion object {
        const val AUTHORITY = "com.example.other.files"
        val files = HashMap<String, Served>()
        /**
         * The field is volatile because a test sets and clears it while queries read it from
         * another thread.
         */
        @Volatile var gate: CountDownLatch? = null

        fun serve(id: String, name: String?, bytes: ByteArray, mime: String? = null, sized: Boolean = true): Uri {
            files[id] = Served(name, bytes, mime, sized)
            return Uri.parse("content://$AUTHORITY/$id")
        }
    }

    override fun onCreate() = true

    override fun query(uri: Uri, projection: Array<out String>?, selection: String?, args: Array<out String>?, order: String?): Cursor {
        // The query waits at most 10 s and goes on even if the gate was never opened, since the
        // result of await is ignored.
        gate?.await(10, TimeUnit.SECONDS)
        // getValue throws NoSuchElementException for an id that was never served.
        val served = files.getValue(uri.lastPathSegment!!)
        return MatrixCursor(arrayOf(OpenableColumns.DISPLAY_NAME, OpenableColumns.SIZE)).apply {
            addRow(arrayOf(served.name, if (served.sized) served.bytes.size.toLong() else null))
        }
    }

    override fun getType(uri: Uri) = files[uri.lastPathSegment]?.mime

    override fun openFile(uri: Uri, mode: String): ParcelFileDescriptor {
        // The served bytes are written to a new temp file in this app's cache, and the caller gets
        // a read-only descriptor to that file.
        val file = File.createTempFile("served", null, context!!.cacheDir)
        file.writeBytes(files.getValue(uri.lastPathSegment!!).bytes)
        return ParcelFileDescriptor.open(file, ParcelFileDescriptor.MODE_READ_ONLY)
    }

    override fun insert(uri: Uri, values: ContentValues?): Uri? = null
    override fun delete(uri: Uri, selection: String?, args: Array<out String>?) = 0
    override fun update(uri: Uri, values: ContentValues?, selection: String?, args: Array<out String>?) = 0
}
