package unnamed

import com.ralverex.popchillapp.ui.user.views.UserSharingFragment

/**
 * Collects the adapter's load states and passes each one to a [UserSharingStateCollector].
 */
class UserSharingBindListJob(
    continuation: CoroutineContinuation<*>?,
    @JvmField val holder: BaseRecyclerViewHolder,
    @JvmField val fragment: UserSharingFragment
) : SuspendLambdaBase(2, continuation), (Any?, Any?) -> Any? {
    /**
     * 0 before the first run, 1 while collection is suspended; any other value fails as a resume
     * before invoke.
     */
    @JvmField
    var label: Int = 0

    @Suppress("UNCHECKED_CAST")
    override fun create(value: Any?, completion: CoroutineContinuation<*>): CoroutineContinuation<Unit> {
        val fragment = fragment
        return UserSharingBindListJob(completion, holder, fragment) as CoroutineContinuation<Unit>
    }

    override fun invoke(scope: Any?, completion: Any?): Any? {
        // Each invoke builds a fresh job through create, so one instance is never run twice.
        return (create(scope, completion as CoroutineContinuation<*>) as UserSharingBindListJob).invokeSuspend(Unit)
    }

    override fun invokeSuspend(result: Any?): Any? {
        val suspended = CoroutineState.COROUTINE_SUSPENDED
        val currentLabel = label
        if (currentLabel != 0) {
            if (currentLabel != 1) {
                StateFailures.fail("call to 'resume' before 'invoke' with coroutine")
                return null
            }
            // On resume the collection has ended; a failed result is rethrown here.
            ResultChecks.throwIfFailure(result)
        } else {
            ResultChecks.throwIfFailure(result)
            val fragment = fragment
            val states = fragment.adapter.loadStates
            val collector = UserSharingStateCollector(null, holder, fragment)
            // Set to 1 before collecting, so a resume after suspension takes the branch above.
            label = 1
            if (FlowOperations.collectWith(states, collector, this) === suspended) {
                return suspended
            }
        }
        return Unit
    }
}
