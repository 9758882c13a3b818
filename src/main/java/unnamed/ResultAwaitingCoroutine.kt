package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext

/**
 * Continuation step that rethrows a failed result and otherwise returns it unchanged.
 */
class ResultAwaitingCoroutine(
    completion: Continuation<Any?>?,
    context: CoroutineContext?
) : CoroutineContinuation(completion, context) {

    override fun invokeSuspend(result: Any?): Any? {
        // A failure result is rethrown here, so only a success value is returned.
        throwOnFailure(result)
        return result
    }
}
