/*
 * Sends a follow or unfollow of a user, with the kind "user", to interestApi and wraps the reply
 * in Result.Success; anything thrown by the call propagates instead of producing another result.
 */
package unnamed

import com.ralverex.popchillapp.data.models.ApiResult
import com.ralverex.popchillapp.data.models.actions.FollowBody

private suspend fun NotificationRepository.follow(
    userId: Int,
    isFollowed: Boolean
): Result<ApiResult> {
    val body = FollowBody(
        "user",
        userId,
        isFollowed
    )
    return Result.Success(interestApi.updateFollow(body))
}
