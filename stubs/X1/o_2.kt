// Stand-in for WorkManager's database path helper constants (shrunk as X1.o_2): the log tag `a`
// and the suffixes `b` of the database's side files.
package X1

object o_2 {
    @JvmField
    val a = "WrkDbPathHelper"

    @JvmField
    val b = listOf("-journal", "-shm", "-wal")
}
