/*
 * Loads the next page of coupons for a checkout view model, written as an explicit coroutine state
 * machine. invoke builds a fresh instance and runs invokeSuspend. Step 0 starts the repository
 * request through withContext on RepositoryDispatchers.dispatcher, and step 1 is the resume path
 * that carries the request's result. In both steps the Result is then applied to the view model's
 * uiState.
 */
package unnamed

import com.ralverex.popchillapp.data.models.paging.UserCouponsPagingResponse
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.update

@Suppress("UNCHECKED_CAST")
class CheckoutCouponLoadMoreCoroutine(
    val viewModel: CheckoutCouponComposeViewModel,
    val couponCode: String,
    completion: Continuation<in CheckoutCouponLoadMoreCoroutine>?,
) : SuspendLambda(2, completion), (Any?, Any?) -> Any? {
    /**
     * 0 means the request has not started; 1 means it suspended and the next resume delivers its
     * result.
     */
    var label = 0

    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        return CheckoutCouponLoadMoreCoroutine(
            viewModel,
            couponCode,
            completion as Continuation<in CheckoutCouponLoadMoreCoroutine>
        ) as Continuation<Unit>
    }

    override fun invoke(p1: Any?, p2: Any?): Any? {
        return (create(p1 as CoroutineScope, p2 as Continuation<*>) as CheckoutCouponLoadMoreCoroutine).invokeSuspend(Unit)
    }

    override fun invokeSuspend(result: Any?): Any? {
        val response: Any?
        when (label) {
            0 -> {
                ResultChecks.throwOnFailure(result)
                val repository = viewModel.repository
                val couponId = viewModel.couponId.toString()
                // The label is set before the call, so a suspension resumes into branch 1 and not
                // into a second request.
                label = 1
                response = CoroutineBuilders.withContext(
                    RepositoryDispatchers.dispatcher,
                    UserCouponsRequestLambda(repository, couponId, couponCode, null),
                    this
                )
                if (response === COROUTINE_SUSPENDED) {
                    return COROUTINE_SUSPENDED
                }
            }
            1 -> {
                ResultChecks.throwOnFailure(result)
                // On resume, result holds the value produced by withContext.
                response = result
            }
            else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }

        when (val apiResult = response as Result<*>) {
            is Result.Success -> {
                val page = apiResult.data as UserCouponsPagingResponse
                val tickets = page.items.map {
                    CouponUiItem(it, false, false)
                }
                // The stored token is what the next load-more request continues from.
                viewModel.nextPageToken = page.nextPage
                viewModel.uiState.update {
                    it.copy(
                        validCoupons = it.validCoupons + tickets,
                        isLoadingMore = false,
                        hasNextPage = page.nextPage != null
                    )
                }
            }
            is Result.Failure -> {
                // A failure keeps the coupons already loaded and only clears the loading flag
                // before reporting the error.
                viewModel.uiState.update { it.copy(isLoadingMore = false) }
                onResultDefault(viewModel,
                    apiResult.error,
                    apiResult.message
                )
            }
        }

        return Unit

    }
}
