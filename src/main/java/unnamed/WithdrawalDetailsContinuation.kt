/*
 * Holds the state of a suspended WalletRepository.getWithdrawalDetails call. On resume it stores
 * the result, sets the sign bit of label to mark a resumption, and calls getWithdrawalDetails
 * again with itself.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import kotlin.coroutines.jvm.internal.ContinuationImpl

class WithdrawalDetailsContinuation(
    @JvmField val repository: WalletRepository,
    continuation: ContinuationImpl,
) : ContinuationImpl(continuation) {
    @JvmField var result: Any? = null
    @JvmField var label: Int = 0

    public override fun invokeSuspend(result: kotlin.Result<Any?>): Any? {
        this.result = result.value
        this.label = this.label or Int.MIN_VALUE

        return repository.getWithdrawalDetails(0L, this)
    }
}
