package sharedfiles

import android.net.Uri
import android.os.CancellationSignal
import java.io.IOException
import java.io.InputStream

/** A shared content URI with its safe file name and its size, null when unknown. */
data class SharedItem(val uri: Uri, val name: String, val size: Long?)

/** Closes the stream being copied when the copy is cancelled, so that a blocked read ends. */
class StreamCloser(private val input: InputStream) : CancellationSignal.OnCancelListener {
    override fun onCancel() {
        try {
            input.close()
        } catch (ignored: IOException) {
        }
    }
}

class InsufficientSpaceException : IOException("not enough free space")
