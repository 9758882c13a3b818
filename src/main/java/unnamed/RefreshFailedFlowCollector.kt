/*
 * Collects the search view model's refreshFailed shared flow for a fragment, handing each value to
 * a new RefreshFailedDialogCollector. invokeSuspend starts collection at label 0 and resumes at
 * label 1; because a shared flow does not complete, reaching the end raises an error rather than
 * returning normally.
 */
package unnamed

import com.ralverex.popchillapp.ui.user.views.ProfileFragment

@DebugMetadata(c = "com.ralverex.popchillapp.ui.user.views.ProfileFragment\$observeRefreshAccountFailed\$1\$1", f = "ProfileFragment.kt", l = [312], m = "invokeSuspend", v = 2)
class RefreshFailedFlowCollector(
    val fragment: ProfileFragment,
    completion: Continuation<in RefreshFailedFlowCollector>?
) : SuspendLambda(2, completion as Continuation<Any?>?), Function2<Any?, Any?, Any?> {
    var label = 0

    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        return RefreshFailedFlowCollector(fragment, completion as Continuation<in RefreshFailedFlowCollector>?) as Continuation<Unit>
    }

    override fun invoke(p1: Any?, p2: Any?): Any? {
        (create(p1 as CoroutineScope?, p2 as Continuation<*>) as RefreshFailedFlowCollector).invokeSuspend(Unit)
        return CoroutineSingletons.COROUTINE_SUSPENDED
    }

    override fun invokeSuspend(result: Any?): Any? {
        when (label) {
            0 -> {
                ResultUtils.throwOnFailure(result)
                // The flow is looked up from the fragment each time this body starts.
                val sharedFlow = fragment.getSearchViewModel().refreshFailed
                label = 1
                // Label is set to 1 first, so a suspended collect resumes into the branch that
                // only rethrows a failure.
                if (FlowKt.collect(sharedFlow, RefreshFailedDialogCollector(fragment, null), this) == CoroutineSingletons.COROUTINE_SUSPENDED) return CoroutineSingletons.COROUTINE_SUSPENDED
            }
            1 -> ResultUtils.throwOnFailure(result)
            else -> {
                error("call to 'resume' before 'invoke' with coroutine")
                return null
            }
        }
        // collect on a SharedFlow ends only by cancellation or an exception, so a normal return
        // here is reported as an error.
        error("SharedFlow never completes, this call should never return.")
        return null
    }
}
