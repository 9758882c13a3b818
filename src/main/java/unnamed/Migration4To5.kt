/*
 * Schema migration from version 4 to 5 that adds two NOT NULL integer columns to the workspec
 * table.
 */
package unnamed

class Migration4To5(startVersion: Int, endVersion: Int) : SchemaMigration(startVersion, endVersion) {
    override fun migrate(database: SupportDatabase) {
        // The DEFAULT is required because ALTER TABLE cannot add a NOT NULL column without one;
        // existing rows get -1.
        val ddl1 = "ALTER TABLE workspec ADD COLUMN `trigger_content_update_delay` INTEGER NOT NULL DEFAULT -1"
        database.execSQL(ddl1)
        val ddl2 = "ALTER TABLE workspec ADD COLUMN `trigger_max_content_delay` INTEGER NOT NULL DEFAULT -1"
        database.execSQL(ddl2)
    }

    companion object {
        @JvmField
        val MIGRATION_4_5: Migration4To5 = Migration4To5(4, 5)
    }
}
