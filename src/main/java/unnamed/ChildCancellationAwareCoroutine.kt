/*
 * A scoped coroutine that treats ChildCancelledException as already handled, so its parent is not
 * cancelled by it. Every other cause goes through cancelImpl.
 */
package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.flow.internal.ChildCancelledException

internal class ChildCancellationAwareCoroutine<T>(
    continuation: Continuation<T>,
    context: CoroutineContext,
) : ScopedCoroutine<T>(continuation, context) {
    override fun cancelParent(cause: Throwable) =
        (cause is ChildCancelledException) || cancelImpl(cause)
}
