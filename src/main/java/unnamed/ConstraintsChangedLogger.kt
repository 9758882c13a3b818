/*
 * Writes a log entry naming the tracked work whose constraints changed.
 */
package unnamed

class ConstraintsChangedLogger(
    private val workSpec: TrackedWork
) {
    fun run() {
        val tag = ConstraintTrackingHelper.TAG
        LogFactory.get().log(tag, "Constraints changed for $workSpec")
    }
}
