/*
 * Runs the unbind as a one-step suspend lambda: label 0 calls the repository's api, label 1
 * receives the resumed value, and both paths log the ApiResult and wrap it in DataResult.Success.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package unnamed

import com.ralverex.popchillapp.data.models.ApiResult
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlin.jvm.functions.Function1

// Unbinds the Stripe user and wraps the API result
class UnbindStripeUserSuspend(
    val repository: WalletRepository,
    completion: Continuation<Any?>
) : SuspendLambda(1, completion), Function1<Continuation<Unit>, Any?> {
    var label = 0

    override fun create(completion: Continuation<*>): Continuation<Unit> {
        return UnbindStripeUserSuspend(repository, completion as Continuation<Any?>)
    }

    override fun invoke(o: Continuation<Unit>): Any? {
        // Each invoke starts a fresh copy at label 0 with a Unit result.
        return (this.create(o) as UnbindStripeUserSuspend).invokeSuspend(Result.success(Unit))
    }

    override fun invokeSuspend(o: Result<Any?>): Any? {
        val nf = COROUTINE_SUSPENDED
        val value: Any?
        when (this.label) {
            0 -> {
                o.getOrThrow()
                val api = repository.api
                // Set before the call, so a resume enters branch 1 instead of calling the API
                // again.
                this.label = 1
                value = api.unbindStripeUser(this)
                // A suspended call returns the marker; the result arrives later through branch 1.
                if (value == nf) return nf
            }
            1 -> {
                // A failed API call is rethrown here on resume.
                value = o.getOrThrow()
            }
            else -> {
                error("call to 'resume' before 'invoke' with coroutine")
                return null
            }
        }
        val result = value as ApiResult
        Logger2.log("unbindStripeUser result: $result")
        return DataResult.Success(result)
    }
}
