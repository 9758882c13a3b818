/*
 * Runs the share request for the product id through ShareProductLambda2 with the view model's
 * repository, then reacts to a successful ApiResult by its code.
 */
package unnamed

import com.ralverex.popchillapp.data.models.ApiResult
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal class ShareProductLambda(private val viewModel: UserSharingViewModel, private val productId: Long) {
    suspend operator fun invoke() {
        // The request runs on the IO dispatcher; a Failure goes to the view model's error handler.
        when (val result = withContext(Dispatchers.IO) { ShareProductLambda2(viewModel.userRepository, productId)() }) {
            is Result.Success<ApiResult<*>> -> {
                val apiResult = result.value
                // Only code 1 reaches the user, through showMessage; code 0 and any other code are
                // just logged, the latter with the whole Result.
                when (apiResult.code) {
                    0 -> AppLogger.info("ShareProduct Success!")
                    1 -> viewModel.showMessage(apiResult.message)
                    else -> AppLogger.d("ShareProduct $result")
                }
            }

            is Result.Failure -> viewModel.handleError(result.error)
        }
    }
}
