/*
 * Resumption object for a suspending repository.getWalletInfo call: each resume stores the result,
 * sets the sign bit of label and calls getWalletInfo again with itself.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

internal class WalletInfoContinuation(
    val repository: WalletRepository,
    completion: Continuation<Any?>
) : ContinuationImpl(completion) {
    var label: Int = 0
    var result: Result<Any?> = Result.success(null)
    override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result
        // The OR keeps the low bits, so e.g. label 1 becomes Integer.MIN_VALUE + 1.
        label = label or Integer.MIN_VALUE
        return repository.getWalletInfo(this as Continuation<Any?>)
    }
}
