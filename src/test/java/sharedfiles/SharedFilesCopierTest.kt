/*
 * Robolectric tests of CoreUtils.copySharedFiles, which copies content URIs into a cache directory
 * and reports progress as (copied, total) pairs, with total null when unknown. Each test serves
 * files from TestFilesProvider, maps txt to text/plain so a nameless file can get an extension,
 * and sets 1 GiB of free space on noBackupFilesDir, which refusesWhenSpaceIsShort lowers. A result
 * is either a CopySuccess holding the copied names and sizes, the count of failures and the remote
 * path, or a CopyFailure value.
 */
package sharedfiles

import android.content.ComponentName
import android.content.pm.ProviderInfo
import android.net.Uri
import android.os.CancellationSignal
import android.webkit.MimeTypeMap
import app.util.CoreUtils
import app.util.CoreUtils.Companion.truncateWithSuffix
import java.io.File
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowStatFs

@RunWith(RobolectricTestRunner::class)
class SharedFilesCopierTest {
    private val context get() = RuntimeEnvironment.getApplication()
    private lateinit var cacheDir: File
    /**
     * JUnit makes a new test instance for each method, so this list starts empty in each test.
     */
    private val progress = ArrayList<Pair<Long, Long?>>()

    @Before
    fun setUp() {
        TestFilesProvider.files.clear()
        Robolectric.setupContentProvider(TestFilesProvider::class.java, TestFilesProvider.AUTHORITY)
        shadowOf(MimeTypeMap.getSingleton()).addExtensionMimeTypeMapping("txt", "text/plain")
        freeSpace(1L shl 30)
        cacheDir = File(context.cacheDir, "shared").apply { mkdirs() }
    }

    private fun freeSpace(bytes: Long) {
        // The division is integer division, so any remainder smaller than one block is dropped
        // from the registered space.
        val blocks = (bytes / ShadowStatFs.BLOCK_SIZE).toInt()
        ShadowStatFs.registerStats(context.noBackupFilesDir, blocks, blocks, blocks)
    }

    private fun copy(uris: List<Uri>, signal: CancellationSignal = CancellationSignal(), onProgress: (Long) -> Unit = {}) =
        CoreUtils.copySharedFiles(context, uris, "/remote", cacheDir, signal) { copied, total ->
            progress.add(copied to total)
            onProgress(copied)
        }

    @Test
    fun copiesAnotherAppsFilesIntoTheCache() {
        // The bytes follow a repeating pattern, so a truncated or reordered copy fails the array
        // comparison below.
        val report = ByteArray(150_000) { it.toByte() }
        val result = copy(listOf(
            TestFilesProvider.serve("1", "report.bin", report),
            TestFilesProvider.serve("2", null, "hello".toByteArray(), "text/plain", sized = false)
        )) as CopySuccess
        // The second file has no display name, so it gets the generated name file-2.txt, taking
        // its extension from the text/plain type mapped in setUp.
        assertEquals(listOf(CopiedFile("report.bin", 150_000), CopiedFile("file-2.txt", 5)), result.files.files)
        assertEquals(0, result.files.failed)
        assertEquals("/remote", result.files.sharedFilesPath)
        assertArrayEquals(report, File(cacheDir, "report.bin").readBytes())
        // The sizes add up as 150,000 + 5 = 150,005 bytes, which is the last copied count checked
        // below.
        assertEquals("hello", File(cacheDir, "file-2.txt").readText())
        // One size is unknown, so no total is reported.
        assertEquals(listOf(0L to null, 150_005L to null), listOf(progress.first(), progress.last()))
    }

    @Test
    fun namesAreMadeUniqueAndShortEnough() {
        // Each é is two bytes in UTF-8, so this name is 404 bytes long and must be cut.
        val long = "é".repeat(200) + ".txt"
        val result = copy(listOf(
            TestFilesProvider.serve("1", "a.txt", byteArrayOf(1)),
            TestFilesProvider.serve("2", "dir/a.txt", byteArrayOf(2)),
            TestFilesProvider.serve("3", long, byteArrayOf(3)),
            Uri.parse("file:///etc/hosts")
        )) as CopySuccess
        val names = result.files.files.map { it.name }
        // dir/a.txt keeps only its last segment, which clashes with the first a.txt, so it gets "
        // (1)" before its extension.
        assertEquals(listOf("a.txt", "a (1).txt"), names.take(2))
        // The cut keeps whole characters and the extension, because a 126th two-byte letter would
        // make the name 256 bytes.
        assertEquals(254, names[2].toByteArray().size) // 125 two-byte letters and ".txt"
        assertTrue(names[2].endsWith("é.txt"))
        assertEquals(1, result.files.failed)
        // An extension over 32 bytes is no extension: the suffix goes at the end.
        val longExt = "a." + "x".repeat(40)
        assertEquals("$longExt (1)", longExt.truncateWithSuffix(" (1)"))
    }

    @Test
    fun refusesWhenSpaceIsShort() {
        // With 70 MiB free against an 8 MiB file the copy still fails, so the check asks for a
        // margin beyond the file's size. Nothing may be left in the cache afterwards.
        freeSpace(70L shl 20)
        val result = copy(listOf(TestFilesProvider.serve("1", "big.bin", ByteArray(8 shl 20))))
        assertEquals(CopyFailure.NO_SPACE, result)
        assertEquals(0, cacheDir.list()!!.size)
    }

    @Test
    fun cancellingStopsTheCopy() {
        val signal = CancellationSignal()
        val uris = listOf(TestFilesProvider.serve("1", "big.bin", ByteArray(300_000)))
        // The signal is cancelled from the first progress report that has copied bytes. The second
        // call reuses the already-cancelled signal and is expected to report CANCELLED too.
        assertEquals(CopyFailure.CANCELLED, copy(uris, signal) { if (it > 0) signal.cancel() })
        assertEquals(CopyFailure.CANCELLED, copy(uris, signal))
    }

    @Test
    fun theAppsOwnProviderIsSkipped() {
        // Registering the test authority under this app's own package makes the URI look like the
        // app's own, so its only file is skipped.
        shadowOf(context.packageManager).addOrUpdateProvider(ProviderInfo().apply {
            authority = TestFilesProvider.AUTHORITY
            packageName = context.packageName
            name = TestFilesProvider::class.java.name
        })
        assertEquals(CopyFailure.NOTHING_COPIED, copy(listOf(TestFilesProvider.serve("1", "a.txt", byteArrayOf(1)))))
    }
}
