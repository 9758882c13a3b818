package unnamed

import com.ralverex.popchillapp.data.models.ApiResult

suspend fun UserFollowersAndFollowingViewModel.followAction(userId: Int, action: Boolean) {
    try {
        val result = repository.followUser(userId, action)
        if (result is Result.Success) {
            val status = (result.data as ApiResult).code
            // Code 0 only logs success, code 1 posts the server message, and any other code logs
            // the whole result.
            if (status != 0) {
                if (status != 1) {
                    AppLogger3.Logger2.d("FollowUser ${result}")
                } else {
                    val message = (result.data as ApiResult).message
                    postMessage(message)
                }
            } else {
                AppLogger3.Logger2.info("FollowUser action success")
            }
        } else if (result is Result.Failure) {
            // Failures go to the shared handler along with this view model.
            ResultHandler.onResultDefault(this@followAction, result.error)
        } else {
            throw NoWhenBranchMatchedException()
        }
    } catch (e: Exception) {
        // Every exception, including cancellation, is posted as message text.
        message.post("FollowUser Error: ${e}")
    }
}
