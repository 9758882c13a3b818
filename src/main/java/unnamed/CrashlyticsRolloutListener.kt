/*
 * Turns a rollouts update into Crashlytics rollout values, applies them to the shared assignment
 * list under its lock and, when that update returns true, queues a disk write of a fresh snapshot.
 */
package unnamed

import android.util.Log

class CrashlyticsRolloutListener(val rolloutsState: RolloutsStateHolder) : RolloutsSubscriber {
    
    override fun onRolloutsStateChanged(
        update: RolloutsUpdate
    ) {
        val assignments = update.assignments
        val rollouts = ArrayList<CrashlyticsRollout>(CollectionSizes.sizeOrDefault(assignments, 10))

        for (assignment in assignments) {
            val rolloutId = assignment.rolloutId
            val parameterKey = assignment.parameterKey
            var parameterValue = assignment.parameterValue
            val variantId = assignment.variantId
            val templateVersion = assignment.templateVersion
            // Parameter values are capped at 256 characters
            if (parameterValue.length > 256) {
                // Example: a 300-character value keeps only its first 256 characters.
                parameterValue = parameterValue.substring(0, 256)
            }
            rollouts.add(
                CrashlyticsRolloutValue(
                    rolloutId,
                    parameterKey,
                    parameterValue,
                    variantId,
                    templateVersion
                )
            )
        }
        
        val assignmentList = rolloutsState.assignmentList
        // Holding the lock across update and snapshot keeps the queued snapshot consistent with
        // the update just made.
        synchronized(assignmentList) {
            if (rolloutsState.assignmentList.update(rollouts)) {
                val snapshot = rolloutsState.assignmentList.snapshot()
                rolloutsState.workers.diskWrite.submit(DispatchTask(1, rolloutsState, snapshot))
            }

        }
        // Level 3 is Log.DEBUG, so this logs only when debug logging is enabled for the tag.
        if (Log.isLoggable("FirebaseCrashlytics", 3)) {
            Log.d("FirebaseCrashlytics", "Updated Crashlytics Rollout State", null)
        }

    }
}
