/*
 * Sends a follow or unfollow body for a user id through the repository's data source and wraps the
 * response in RequestResult.Success.
 */
package unnamed

import com.ralverex.popchillapp.data.models.ApiResult
import com.ralverex.popchillapp.data.models.actions.FollowBody

class FollowUserSuspend(
    val repository: ProductRepository,
    val targetId: Int,
    val follow: Boolean,
) {
    suspend fun invokeSuspend(): RequestResult<ApiResult> {
        val result = repository.dataSource.updateFollow(FollowBody("user", targetId, follow))
        return RequestResult.Success(result)
    }
}
