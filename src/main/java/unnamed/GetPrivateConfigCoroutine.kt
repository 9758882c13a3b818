/*
 * Holds the suspended state of AppRepository.getPrivateConfig: two muc slots, the last result and
 * a label. When resumed, invokeSuspend stores the result, rethrowing a failure, ORs the high bit
 * into label and calls getPrivateConfig again with itself.
 */
package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl
import kotlin.coroutines.jvm.internal.DebugMetadata

@DebugMetadata(
    version = 2,
    sourceFile = "AppRepository.kt",
    lineNumbers = [769],
    methodName = "getPrivateConfig",
    className = "com.ralverex.popchillapp.data.repositories.AppRepository",
)
internal class GetPrivateConfigCoroutine : ContinuationImpl {
    var firstSource: muc? = null
    var secondSource: muc? = null
    var result: Any? = null
    var label: Int = 0
    val repository: AppRepository

    constructor(repository: AppRepository, completion: Continuation<Any?>?) : super(completion) {
        this.repository = repository
    }

    override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result.getOrThrow()
        this.label = this.label or Integer.MIN_VALUE
        return repository.getPrivateConfig(this)
    }
}
