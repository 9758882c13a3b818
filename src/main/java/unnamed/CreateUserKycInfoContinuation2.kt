/*
 * Carries a suspended createUserKycInfo call's result and label, and re-enters the repository
 * method when resumed.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import kotlin.coroutines.jvm.internal.ContinuationImpl

/**
 * Continuation for the createUserKycInfo suspend function of WalletRepository.
 */
class CreateUserKycInfoContinuation2(
    val repository: WalletRepository,
    completion: ContinuationImpl
) : ContinuationImpl(completion) {
    var result: Any? = null
    var label: Int = 0

    override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result
        // The sign bit marks a resumption for createUserKycInfo, which is called again with null
        // arguments and this object.
        this.label = this.label or Integer.MIN_VALUE
        return repository.createUserKycInfo(null, null, null, this)
    }
}
