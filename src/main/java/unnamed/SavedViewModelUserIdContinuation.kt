/*
 * Coroutine body that reads the stored account and writes its userId, or null when there is no
 * account, to the view model's userIdFlow. invoke builds a fresh instance for the same view model
 * through create and starts it with Unit.
 */
package unnamed

import com.ralverex.popchillapp.data.models.Account
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.jvm.internal.DebugMetadata
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlinx.coroutines.CoroutineScope

@DebugMetadata(
    f = "SavedViewModel.kt",
    l = [46],
    m = "invokeSuspend",
    c = "com.ralverex.popchillapp.ui.feeds.viewmodels.SavedViewModel\$getUserId\$1",
    v = 2
)
class SavedViewModelUserIdContinuation(
    val viewModel: SavedViewModel,
    completion: Continuation<Any?>?
) : SuspendLambda(2, completion), (Any?, Any?) -> Any? {
    var label: Int = 0

    override fun invokeSuspend(result: Any?): Any? {
        val coroutineSuspended = COROUTINE_SUSPENDED
        var result2 = result
        // Label 0 starts getAccount and label 1 resumes with its result. The label is set to 1
        // before the call so that a later resumption lands in that branch.
        when (this.label) {
            0 -> {
                kotlin.ResultKt.throwOnFailure(result2)

                val accountRepository = viewModel.accountRepository
                this.label = 1
                result2 = accountRepository.localStore.getAccount(this)
                // On suspension the marker is passed back up to the caller.
                if (result2 === coroutineSuspended) {
                    return coroutineSuspended
                }
            }
            1 -> {
                kotlin.ResultKt.throwOnFailure(result2)
            }
            else -> {
                // Any other label means the body was resumed without being started.
                throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
            }
        }
        val account = result2 as Account?
        var userId: Int? = null
        if (account != null) {
            userId = account.userId
        }
        viewModel.userIdFlow.value = userId
        return Unit
    }

    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        @Suppress("UNCHECKED_CAST")
        return SavedViewModelUserIdContinuation(viewModel, completion as Continuation<Any?>)
    }

    override fun invoke(`value`: Any?, `completion`: Any?): Any? {
        return (this.create((`value` as CoroutineScope), (`completion` as Continuation<*>)) as SavedViewModelUserIdContinuation).invokeSuspend(
            Unit
        )
    }
}
