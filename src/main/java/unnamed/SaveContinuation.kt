/*
 * Holds the state of a suspended TestAccountRepository.save call. On resume it stores the result,
 * sets the sign bit in flags and calls save again with itself so the function can continue.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import kotlin.coroutines.jvm.internal.ContinuationImpl

class SaveContinuation(
    val owner: TestAccountRepository,
    completion: ContinuationImpl?
) : ContinuationImpl(completion) {

    var state: MutableHolder? = null
    var result: Any? = null
    var flags: Int = 0

    override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result
        // Sign bit marks the continuation as resumed.
        flags = flags or Int.MIN_VALUE

        return owner.save(null, null, null, this)
    }
}
