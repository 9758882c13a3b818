/*
 * Runs the tracker inside an IMMEDIATE transaction and returns its ints, or an empty set if db.c()
 * is true or an SQLException is thrown.
 */
package unnamed

import android.database.SQLException

class TriggerInvalidationCollector(private val tracker: Tracker) {
    suspend fun collect(db: TransactionExecutor): Set<Int> =
        if (db.c()) {
            emptySet()
        } else {
            try {
                db.a(TransactionExecutor.TransactionMode.IMMEDIATE) {
                    tracker.a(this)
                }
            } catch (ignored: SQLException) {
                emptySet()
            }
        }
}
