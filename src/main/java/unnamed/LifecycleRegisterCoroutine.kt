/*
 * Suspend lambda body that registers a lifecycle coroutine scope's observer on its lifecycle when
 * the coroutine starts. If the lifecycle state is below INITIALIZED, it cancels the scope's job
 * instead. create builds a fresh instance holding the receiver scope. invoke runs that instance to
 * completion in one step without suspending.
 */
package unnamed

class LifecycleRegisterCoroutine(
    @JvmField val observer: LifecycleCoroutineScopeImpl,
    completion: Continuation<in LifecycleRegisterCoroutine>?
) : SuspendLambda(2, completion), Function2<CoroutineScope, Continuation<Unit>?, Any?> {

    /**
     * Receiver scope set by create. invokeSuspend casts it back to CoroutineScope.
     */
    @JvmField
    var scope: Any? = null

    @Suppress("UNCHECKED_CAST")
    override fun create(value: Any?, completion: Continuation<*>?): Continuation<Unit> {
        val coroutine = LifecycleRegisterCoroutine(observer, completion as Continuation<in LifecycleRegisterCoroutine>?)
        coroutine.scope = value
        return coroutine as Continuation<Unit>
    }

    override fun invoke(
        scope: CoroutineScope,
        completion: Continuation<Unit>?
    ): Any? {
        return (create(scope, completion) as LifecycleRegisterCoroutine).invokeSuspend(Unit)
    }

    override fun invokeSuspend(result: Any?): Any? {
        ResultChecks.throwOnFailure(result)
        val lifecycleScope = this.scope as CoroutineScope
        val observer = this.observer
        val lifecycle = observer.lifecycle
        // The comparison relies on the state ordering, so only states ordered at or after
        // INITIALIZED get the observer added.
        if (lifecycle.currentState >= Lifecycle.State.INITIALIZED) {
            lifecycle.addObserver(observer)
        } else {
            Jobs.cancel(lifecycleScope.coroutineContext, null)
        }
        return Unit
    }
}
