/*
 * Deletes workspec rows in states 2, 3 or 5 whose last enqueue time plus retention is over a day
 * old, inside one transaction. A row is kept if any work that depends on it is outside those
 * states.
 */
package unnamed

class PruneOrphanedWorkMigration(
    val clock: Clock,
) : DatabaseProvider.Callback() {

    override fun prune(db: SupportDatabase) {
        db.beginTransaction()

        try {
            db.execSQL(
                "DELETE FROM workspec WHERE state IN (2, 3, 5) AND (last_enqueue_time + minimum_retention_duration) < ${(clock.currentTimeMillis() - PRUNE_THRESHOLD_MILLIS)} AND (SELECT COUNT(*)=0 FROM dependency WHERE     prerequisite_id=id AND     work_spec_id NOT IN         (SELECT id FROM workspec WHERE state IN (2, 3, 5)))"
            )
            db.setTransactionSuccessful()
        } finally {
            // Unless setTransactionSuccessful ran, endTransaction rolls back, so a failing DELETE
            // leaves every row in place.
            db.endTransaction()
        }
    }

    private companion object {
        // One day in milliseconds
        const val PRUNE_THRESHOLD_MILLIS = 24L * 60 * 60 * 1_000
    }
}
