/*
 * Suspension frame for SnapFlingController.tryApproach that stores the result and label, and when
 * resumed sets label's sign bit and calls tryApproach again with itself as the continuation.
 */
package unnamed

@CoroutineDebugInfo(c = "androidx.compose.foundation.gestures.snapping.SnapFlingBehavior", f = "SnapFlingBehavior.kt", l = [174], m = "tryApproach", v = 1)
class TryApproachContinuation(val behavior: SnapFlingController, completion: ContinuationFrame) : ContinuationFrame(completion) {
    var result: Any? = null
    var label: Int = 0

    public override fun invokeSuspend(result: Any?) : Any? {
        this.result = result
        this.label = this.label or Int.MIN_VALUE
        return SnapFlingController.tryApproach(behavior, null, 0F, 0F, null, this)
    }
}
