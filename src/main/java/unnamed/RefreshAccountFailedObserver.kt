/*
 * Coroutine body that hands a RefreshFailedFlowCollector for its fragment to
 * RepeatOnLifecycle.repeatOnLifecycle together with the fragment's viewLifecycleOwner. create
 * builds a fresh instance for each launch, invoke creates one and starts it, and invokeSuspend is
 * a two-state machine: label 0 starts the repeat and may suspend, and label 1 finishes when it
 * returns.
 */
package unnamed

import com.ralverex.popchillapp.ui.user.views.ProfileFragment

@DebugMetadata(c = "com.ralverex.popchillapp.ui.user.views.ProfileFragment\$observeRefreshAccountFailed\$1", f = "ProfileFragment.kt", l = [233], m = "invokeSuspend", v = 2)
class RefreshAccountFailedObserver(
    val fragment: ProfileFragment,
    completion: Continuation<in RefreshAccountFailedObserver>?
) : SuspendLambda(2, completion as Continuation<Any?>?), Function2<Any?, Any?, Any?> {
    var label = 0

    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        return RefreshAccountFailedObserver(fragment, completion as Continuation<in RefreshAccountFailedObserver>?) as Continuation<Unit>
    }

    override fun invoke(p1: Any?, p2: Any?): Any? {
        return (create(p1 as CoroutineScope?, p2 as Continuation<*>) as RefreshAccountFailedObserver).invokeSuspend(Unit)
    }

    override fun invokeSuspend(result: Any?): Any? {
        when (label) {
            0 -> {
                ResultUtils.throwOnFailure(result)
                // viewLifecycleOwner is read when the body starts, tying the repeat to the view
                // lifecycle current at that moment.
                val viewLifecycleOwner = fragment.viewLifecycleOwner
                val state = Lifecycle.LifecycleState.DESTROYED
                // Label is set to 1 before the call so that, if it suspends, resumption lands in
                // the branch that only rethrows a failure result.
                label = 1
                if (RepeatOnLifecycle.repeatOnLifecycle(viewLifecycleOwner, RefreshFailedFlowCollector(fragment, null), this) == CoroutineSingletons.COROUTINE_SUSPENDED) return CoroutineSingletons.COROUTINE_SUSPENDED
            }
            1 -> ResultUtils.throwOnFailure(result)
            else -> {
                error("call to 'resume' before 'invoke' with coroutine")
                return null
            }
        }
        return Unit
    }
}
