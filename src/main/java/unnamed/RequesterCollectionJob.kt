/*
 * Coroutine body that registers a bring-into-view event source for holder, passing a
 * RequesterProvider over target. It finishes once that call completes. invokeSuspend is a
 * two-state machine: label 0 makes the call and returns COROUTINE_SUSPENDED if the call suspends,
 * label 1 checks the resumed result, and any other label fails.
 */
package unnamed

import kotlin.Unit
import kotlin.jvm.functions.Function2

class RequesterCollectionJob(
    val holder: LifecycleEffectHolder,
    val target: CoroutineScopeContext,
    completion: Continuation2<Any?>?
) : SuspendLambda(2, completion as Continuation2<Unit>?),
    Function2<CoroutineScope, Continuation2<Unit>?, Any?> {

    var label = 0

    /**
     * Builds a fresh instance, so each run starts at label 0. The scope argument is not kept.
     */
    override fun create(o: Any?, continuation: Continuation2<*>?): Continuation2<Unit> {
        @Suppress("UNCHECKED_CAST")
        return RequesterCollectionJob(holder, target, continuation as Continuation2<Any?>?)
    }

    override fun invoke(p1: CoroutineScope, p2: Continuation2<Unit>?): Any? {
        return (create(p1, p2) as RequesterCollectionJob).invokeSuspend(Unit)
    }

    override fun invokeSuspend(o: Any?): Any? {
        val coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED
        when (this.label) {
            0 -> {
                ResultKt.throwOnFailure(o)
                val provider = RequesterProvider(this.target)
                // The label is set to 1 before the call, so a resume after suspension goes to the
                // second branch instead of registering again.
                this.label = 1
                val eventListenerL_2 = BringIntoViewRequests.registerEventSource(holder, provider, this)
                if (eventListenerL_2 == coroutineSuspended) {
                    return coroutineSuspended
                }
            }
            1 -> {
                ResultKt.throwOnFailure(o)
            }
            else -> {
                CoroutineErrors.fail("call to 'resume' before 'invoke' with coroutine")
                return null
            }
        }
        return Unit
    }
}
