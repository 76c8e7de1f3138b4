// Stand-in for WorkManager's no-backup directory helper (shrunk as X1.a_2): a.a(context).
package X1

import android.content.Context
import java.io.File

class a_2 private constructor() {
    fun a(context: Context): File = context.noBackupFilesDir

    companion object {
        @JvmField
        val a = a_2()
    }
}
