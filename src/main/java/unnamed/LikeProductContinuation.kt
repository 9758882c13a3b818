/*
 * Runs the like request on the background dispatcher, then handles the response. A success with
 * code 0 is logged, code 1 posts the server message, any other code is logged as an error, and a
 * failure goes to the view model's error handler.
 */
package unnamed

import com.ralverex.popchillapp.data.models.ApiResult

// Sends the like/unlike request for a product and reports the outcome.
internal suspend fun likeProduct(like: Boolean, vm: FeedViewModel, productId: Long) {
    AppLogger3.debug("LikeProduct action: $like")
    // The cast throws ClassCastException if the dispatcher call returns anything other than an
    // ApiResponse.
    val result = ContextSwitch.withDispatcher(
        AppDispatchers.background,
        LikeProductRequest(vm.productSource, productId, like, null)
    ) as ApiResponse
    when (result) {
        is ApiResponse.Success -> {
            val apiResult = result.value as ApiResult
            when (apiResult.code) {
                0 -> AppLogger3.debug("LikeProduct Success!")
                1 -> vm.postMessage(apiResult.message)
                else -> AppLogger3.error("LikeProduct $result")
            }
        }
        is ApiResponse.Failure -> vm.handleError(result.error)
    }
}
