/*
 * Suspend lambda run on a coroutine scope that makes one suspending call on listState: it passes
 * listState.h() minus one, and 0, to k, then finishes with Unit. create builds a fresh instance
 * bound to the same listState, and invoke runs that instance from its start.
 */
package unnamed

import kotlin.Result
import kotlin.Unit
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlinx.coroutines.CoroutineScope

class ScrollUpActionCoroutine(
    val listState: ssa,
    completion: Continuation<Any?>?,
) : SuspendLambda(2, completion), Function2<CoroutineScope, Continuation<Unit>, Any?> {
    var label: Int = 0

    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        return ScrollUpActionCoroutine(listState, completion as Continuation<Any?>) as Continuation<Unit>
    }

    override fun invoke(scope: CoroutineScope, continuation: Continuation<Unit>): Any? {
        return (create(scope, continuation) as ScrollUpActionCoroutine).invokeSuspend(Result.success(Unit))
    }

    override fun invokeSuspend(result: Result<Any?>): Any? {
        val suspended = COROUTINE_SUSPENDED
        val currentLabel = label
        if (currentLabel != 0) {
            if (currentLabel != 1) {
                // Any label other than 0 or 1 means the coroutine was resumed without having been
                // started.
                error("call to 'resume' before 'invoke' with coroutine")
                return null
            }
            result.getOrThrow()
        } else {
            result.getOrThrow()
            val state = listState
            val index = state.h() - 1
            // label is set to 1 before k is called, so a later resume skips the call and only
            // rethrows a failure through getOrThrow.
            label = 1
            if (state.k(index, 0, this) == suspended) {
                return suspended
            }
        }
        return Unit
    }
}
