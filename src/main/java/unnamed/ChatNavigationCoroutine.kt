/*
 * Passes the fragment's view lifecycle, the RESUMED state and a ChatDeepLinkCoroutine for the same
 * handler and channel to ugh.a. It completes with Unit either straight away or after resumption.
 * invoke starts a fresh copy built by create, so label always begins at 0.
 */
package unnamed

import androidx.lifecycle.Lifecycle
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED

class ChatNavigationCoroutine(
    val handler: ProductInteractionHandler,
    val channel: GroupChannel?,
    c: Continuation<Any?>?
) : SuspendLambda(2, c), (CoroutineScope, Any?) -> Any? {

    var label = 0

    override fun invoke(
        p1: CoroutineScope,
        p2: Any?
    ): Any? {
        return (create(
            p1,
            p2 as Continuation<*>?
        ) as ChatNavigationCoroutine
              ).invokeSuspend(
            Unit
        )
    }

    override fun create(
        p1: Any?,
        p2: Continuation<*>?
    ): Continuation<Unit> {
        return ChatNavigationCoroutine(
            handler,
            channel,
            p2 as Continuation<Any?>?
        )
    }

    override fun invokeSuspend(p1: Any?): Any? {
        when (label) {
            0 -> {
                val lifecycle = handler.fragment.viewLifecycleOwner.lifecycle
                val state = Lifecycle.State.RESUMED
                // Built with a null continuation and passed along as a value; it is not run in
                // this method.
                val block = ChatDeepLinkCoroutine(handler, channel, null)
                // Set before the call, so resuming after suspension takes branch 1, which
                // rethrows a failure or returns Unit.
                label = 1
                // Opens the chat once the view is resumed
                if (ugh.a(lifecycle, state, block, this) === COROUTINE_SUSPENDED) {
                    return COROUTINE_SUSPENDED
                }
            }

            1 -> {
                // On resumption, a failed Result has its exception rethrown here; otherwise
                // control falls through to return Unit.
                kotlin.ResultKt.throwOnFailure(p1)
            }

            else -> {
                throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
            }
        }
        return Unit
    }
}
