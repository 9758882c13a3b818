/*
 * Holds the suspended state of ConstraintTrackingWorker.a. On resumption it stores the delivered
 * result, sets the top bit of label and calls a again, passing itself.
 */
package unnamed

import androidx.work.impl.workers.ConstraintTrackingWorker

class RunWorkerContinuation(
    @JvmField val constraintTrackingWorker: ConstraintTrackingWorker,
    completion: fc4?
) : fc4(completion) {
    @JvmField
    var result: Any? = null
    @JvmField
    var label = 0
    public override fun invokeSuspend(result: Any?): Any? {
        this.result = result
        // flags the continuation as being resumed
        label = label or Integer.MIN_VALUE
        return ConstraintTrackingWorker.a(constraintTrackingWorker, null, null, null, this)
    }
}
