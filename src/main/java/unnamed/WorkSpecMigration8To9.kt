/*
 * Schema step from version 8 to 9 that adds run_in_foreground to workspec.
 */
package unnamed

class WorkSpecMigration8To9(startVersion: Int, endVersion: Int) : zkc(startVersion, endVersion) {
    override fun a(db: f5k) {
        // SQLite needs a default for a NOT NULL column added to a table; existing rows get 0.
        db.A("ALTER TABLE workspec ADD COLUMN `run_in_foreground` INTEGER NOT NULL DEFAULT 0")
    }

    companion object {
        @JvmField
        val MIGRATION_8_9 = WorkSpecMigration8To9(8, 9)
    }
}
