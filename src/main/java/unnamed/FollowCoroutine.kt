/*
 * Suspending state machine that logs a follow request, runs FollowRequestCoroutine through gw.a on
 * yr5.a, and then handles the Result. Label 0 starts the call and label 1 resumes with its value,
 * and both fall through to the same handling. A failure goes to ResultHandler.onResultDefault. A
 * success is read as an ApiResult: code 0 is logged, code 1 posts its message to the view model,
 * and other codes are logged.
 */
package unnamed

import com.ralverex.popchillapp.data.models.ApiResult
import kotlin.Unit

class FollowCoroutine(
    val viewModel: FeedViewModel, val type: String, val id: Int,
    val follow : Boolean,
    continuation: cc4<in FollowCoroutine>?
) : w7k(2, continuation as cc4<Any?>?), Function2<Any?, Any?, Any?> {
    override fun create(value: Any?, completion: cc4<*>?): cc4<Unit> {
        return FollowCoroutine(viewModel,type, id, follow, completion as cc4<in FollowCoroutine>?) as cc4<Unit>
    }
    override fun invoke(p1: Any?, p2: Any?): Any? {
        return (create(p1 as lf4, p2 as cc4<*>?) as FollowCoroutine).invokeSuspend(Unit)
    }
    var label = 0
    override fun invokeSuspend( result: Any?): Any? {
        val nf = nf4.COROUTINE_SUSPENDED
        var callResult = result
        when (label) {
            0 -> {
                anh.b(result)
                val useCase = viewModel.repository
                // The label is set before the call, so a resume after suspension enters branch 1.
                label = 1
                wwk.a.a("follow - type: $type, id: $id, follow: $follow")
                callResult = gw.a(yr5.a, FollowRequestCoroutine(useCase, type, id, follow, null), this)
                if (callResult === nf) return nf
            }
            1 -> {
                anh.b(result)
            }
            else -> {
                bo1.a("call to 'resume' before 'invoke' with coroutine")
                return null
            }
        }
        // On resume, callResult still holds the incoming result, which is the awaited call's
        // value.
        val outcome = callResult as Result<*>
        when (outcome){
            is Result.Failure -> {
                ResultHandler.onResultDefault(
                    viewModel,
                    outcome.message
                )
            }
            is Result.Success -> {
                val apiResult = outcome.data as ApiResult
                when (apiResult.code) {
                    0 -> {
                        wwk.a.a("Follow Success!")
                    }
                    1 -> {
                        viewModel.postMessage(apiResult.message)
                    }
                    else -> wwk.a.d("Follow $outcome")
                }
            }
            else -> {
                q.a()
                return null
            }
        }
        return Unit
    }
}
