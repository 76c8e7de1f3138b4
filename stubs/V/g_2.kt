// Stand-in for DataStore's migration update (shrunk as V.g_2): runs each migration that asks for
// it, in order, and keeps its clean-up in `cleanUps`. DataMigration is the migrations' type.
package V

interface DataMigration {
    suspend fun shouldMigrate(currentData: Any?): Boolean

    suspend fun migrate(currentData: Any?): Any?

    suspend fun cleanUp()
}

class g_2(
    private val migrations: List<*>,
    private val cleanUps: MutableList<suspend () -> Unit>,
    completion: Any?
) {
    suspend fun invoke(data: Any?): Any? {
        var current = data
        for (migration in migrations) {
            migration as DataMigration
            if (migration.shouldMigrate(current)) {
                cleanUps.add { migration.cleanUp() }
                current = migration.migrate(current)
            }
        }
        return current
    }
}
