/*
 * Suspending body that follows the interaction events of one link's interaction source and passes
 * them to the link's state observer. The state field drives a two-step run: state 0 starts the
 * collection and state 1 handles resumption. It is started by LinksComposables through a launched
 * effect, so composition cancels it when the link leaves.
 */
package unnamed

@DebugMetadata(
    c = "androidx.compose.foundation.text.TextLinkScope\$LinksComposables\$1\$3\$1",
    f = "TextLinkScope.kt",
    l = [247],
    m = "invokeSuspend",
    v = 1,
)
class LinkCollectContinuation(
    @JvmField val linkState: LinkStateObserver,
    completion: ContinuationHandle<*>?,
) : SuspendLambda(2, completion), Function2<Any?, Any?, Any?> {
    @JvmField
    var suspendState: Int = 0

    /**
     * A fresh instance shares the same link state observer but starts at state 0 under the new
     * completion.
     */
    override fun create(value: Any?, completion: ContinuationHandle<*>?): ContinuationHandle<Unit> {
        return LinkCollectContinuation(linkState, completion) as ContinuationHandle<Unit>
    }

    /**
     * Each invocation builds a new instance and starts it, so the remembered instance is never run
     * directly.
     */
    override fun invoke(scope: Any?, completion: Any?): Any? {
        return (create(scope as TaskScope, completion as ContinuationHandle<*>?) as LinkCollectContinuation)
            .invokeSuspend(Unit)
    }

    override fun invokeSuspend(result: Any?): Any? {
        val suspended = CoroutineSingletons.COROUTINE_SUSPENDED
        val state = suspendState
        // State 1 means the collection has ended; a failure result is rethrown and otherwise Unit
        // completes the body, while any other non-zero state is an illegal resume.
        if (state != 0) {
            if (state == 1) {
                ResultChecks.throwOnFailure(result)
                return Unit
            }
            Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
            return null
        }
        ResultChecks.throwOnFailure(result)
        // The state is set to 1 before collecting, so a resume after suspension takes the
        // completion path instead of starting a second collection.
        suspendState = 1

        val observer = linkState
        // The holder keeps the last interaction seen across events, shared with the collector for
        // this run.
        val lastInteraction = ValueRef<Any?>(null)
        // Collecting the interaction flow never completes normally
        observer.interactions.interactionFlow().collect(InteractionCollector(lastInteraction, observer), this)
        // The marker is returned whatever collect returns, so completion is always delivered
        // through a later resume.
        return suspended
    }
}
