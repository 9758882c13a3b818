/*
 * Schema step from version 7 to 8 that indexes workspec.period_start_time; IF NOT EXISTS lets it
 * run again without error.
 */
package unnamed

object PeriodStartIndexMigration : SchemaMigration(7, 8) {
    override fun migrate(db: SupportDatabase) {
        db.execSQL(
            "\n" +
                    "    CREATE INDEX IF NOT EXISTS `index_WorkSpec_period_start_time` ON" +
                    " `workspec`(`period_start_time`)\n" +
                    "    "
        )
    }
}
