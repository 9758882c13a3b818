/*
 * Sends a follow or unfollow update for userId through the repository's tracking service and wraps
 * the response in Result2.Success.
 */
package unnamed

import com.ralverex.popchillapp.data.models.ApiResult
import com.ralverex.popchillapp.data.models.actions.FollowBody

class FollowProductSuspendFunction(val repository: ProductListRepository, val viewModel: String, val userId: Long, val isFollow: Boolean) {

    suspend operator fun invoke(): Result2<ApiResult> {
        val updates = FollowBody(viewModel, userId, isFollow)
        val response = repository.trackingService.updateFollow(updates)

        // Errors from updateFollow are not caught here and reach the caller.
        return Result2.Success(response)

    }
}
