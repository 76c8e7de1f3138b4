package sharedfiles

import java.io.File

data class CopiedFile(val name: String, val size: Long)

/** The files copied into cacheDir for sharedFilesPath, and how many items failed. */
data class CopiedFiles(
    val sharedFilesPath: String,
    val cacheDir: File,
    val files: List<CopiedFile>,
    val failed: Int
)

sealed interface CopyResult

data class CopySuccess(val files: CopiedFiles) : CopyResult

enum class CopyFailure : CopyResult {
    CANCELLED,
    NOTHING_COPIED,
    NO_SPACE
}
