/*
 * Coroutine body that sends a follow or unfollow request for a seller through the view model's
 * shop repository and reacts to the reply. On success it checks the ApiResult code: 0 is logged, 1
 * shows the server message, and any other code logs a warning. A failed result or a thrown
 * exception sets the UI state's isFollowing to the opposite of follow and reports the error. The
 * state flow is read once in invoke and passed to both handlers.
 */
package unnamed

import com.ralverex.popchillapp.data.models.ApiResult
import com.ralverex.popchillapp.data.models.product.ProductSeller
import com.ralverex.popchillapp.data.models.product.ProductUiState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow

class FollowSellerContinuation(
    val follow: Boolean,
    val viewModel: ProductViewModel,
    val seller: ProductSeller,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val stateFlow: MutableStateFlow<ProductUiState> = viewModel.stateFlow

        try {
            AppLogger.info("FollowUser action: $follow")

            val response: Result<*> = viewModel.shopRepository.followUser(seller.id, follow)
            this.handleResponse(response, stateFlow)
        } catch (e: Exception) {
            // CancellationException is an Exception, so a cancelled request also reverts the state
            // here.
            setNotFollowing(stateFlow, e)
        }
    }

    // Reverts the optimistic follow state and reports the exception.
    private fun setNotFollowing(stateFlow: MutableStateFlow<ProductUiState>, e: Exception) {
        // compareAndSet fails if another writer changed the state after it was read, so the copy
        // is rebuilt from the fresh value and retried, keeping the other writer's fields. For
        // example, follow true leaves isFollowing false.
        while (true) {
            val value: ProductUiState = stateFlow.value
            val newState: ProductUiState = value.copy(isFollowing = !follow)
            if (stateFlow.compareAndSet(value, newState)) {
                break
            }
        }
        viewModel.showMessage("FollowUser Error: $e")
    }

    private fun handleResponse(result: Result<*>, stateFlow: MutableStateFlow<ProductUiState>) {
        when (result) {
            is Result.Success -> {
                // data is cast to ApiResult. If that cast fails, the ClassCastException escapes to
                // the catch in invoke, which reverts the state.
                when ((result.data as ApiResult<*>).code) {
                    0 -> {
                        AppLogger.info("FollowUser Success!")
                    }

                    1 -> {
                        viewModel.showMessage(
                            (result.data as ApiResult<*>).message,
                        )
                    }

                    else -> {
                        AppLogger.warn("FollowUser $result")
                    }
                }
            }

            is Result.Failure -> {
                // This uses the same retry loop as setNotFollowing, run before the error is handed
                // to the shared handler.
                while (true) {
                    val value: ProductUiState = stateFlow.value
                    val newState: ProductUiState = value.copy(isFollowing = !follow)
                    if (stateFlow.compareAndSet(value, newState)) {
                        break
                    }
                }
                ResultHandler.onResultDefault(
                    viewModel,
                    result.error,
                    null,
                    6,
                )
            }

            else -> throw NoWhenBranchMatchedException()
        }
    }
}
