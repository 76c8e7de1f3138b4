package sharedfiles

fun interface CopyProgressListener {
    /** total is null when the size of some item is unknown. */
    fun onProgress(copied: Long, total: Long?)
}

/** Adds each item's copied bytes to the counter that all items of a batch share, and reports it. */
class ProgressTracker(
    private val counter: R3.n_2,
    private val listener: CopyProgressListener,
    private val total: Long?
) {
    fun onBytesCopied(count: Int) {
        counter.element += count
        listener.onProgress(counter.element, total)
    }
}
