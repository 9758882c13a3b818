/*
 * Operation that is also its own continuation, with an empty context. start records the value and
 * the continuation. resumeWith drops the continuation and keeps the whole Result object.
 */
package unnamed

import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext

class SuspendOperation<T, R> : OperationBase<T, R>(), cc4<R> {

    var scope: Scope? = null
    var value: Any? = null
    var continuation: cc4<Any?>? = null
    var result: Any? = null

    override fun start(value: Unit, continuation: StepContinuation) {
        this.continuation = continuation
        this.value = value
    }

    override fun getContext(): CoroutineContext =
        EmptyCoroutineContext

    override fun resumeWith(result: Result<R>) {
        this.continuation = null
        this.result = result
    }
}
