/*
 * Holds the suspended state of validateUserKycInfo so the repository can resume it. invokeSuspend
 * stores the resume result, sets the top bit of label, and calls the method again with this
 * object.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import kotlin.coroutines.jvm.internal.ContinuationImpl

// Continuation state of WalletRepository.validateUserKycInfo
class ValidateKycContinuation(val r: WalletRepository, completion: ContinuationImpl?) : ContinuationImpl(completion) {
    var result: Any? = null
    var label = 0
    public override fun invokeSuspend(result: kotlin.Result<Any?>): Any? {
        this.result = result
        label = label or Int.MIN_VALUE
        return r.validateUserKycInfo(null, this)
    }
}
