/*
 * Empties all tables of the repository's database with one clearAllTables call.
 */
package unnamed

class DatabaseClearer(
    private val repository: AppRepository
) {
    fun clear() {
        repository.database.clearAllTables()
    }
}
