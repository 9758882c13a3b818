/*
 * Continuation that records the resumed result, sets the sign bit of its label and returns
 * whatever coordinator.tryLock gives for a null first argument and itself.
 */
package unnamed

class TryLockContinuation<T>(
    private val coordinator: SingleProcessCoordinator,
    completion: ContinuationImpl?
) : ContinuationImpl(completion) {

    private var mutex: Mutex2? = null

    private var acquired = false
    private  var result: Any? = null

    private   var label = 0
    override fun invokeSuspend(result: Any?): Any? {
        this.result = result
        this.label = label or Int.MIN_VALUE

        return coordinator.tryLock(
            null,
            this
        )
    }

}
