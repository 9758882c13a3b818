/*
 * Suspends until ConstraintTrackingHelper.awaitStatus finishes for this helper's tracker and
 * constraints.
 */
package unnamed

public suspend fun ConstraintsNotMetHelper.awaitConstraintsNotMet() {
    return ConstraintTrackingHelper.awaitStatus(tracker, constraints)
}
