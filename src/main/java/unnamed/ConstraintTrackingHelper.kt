/*
 * Collects the constraint changes for spec, logging each one, and returns the reason of the first
 * value that UnmetStatusFlow emits, cast to ConstraintStatus.Unmet.
 */
package unnamed

import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.onEach

object ConstraintTrackingHelper {
    val TAG: String = WorkLogger.tagWithPrefix("ConstraintTrkngWrkr")

    suspend fun awaitStatus(monitor: ConstraintMonitor, spec: rpm): Int {
        val changes = monitor.trackConstraints(spec)
            .onEach { ConstraintsChangedLogger(spec).invoke(it) }
        return (UnmetStatusFlow(changes).first() as ConstraintStatus.Unmet).reason
    }
}
