package unnamed

import kotlin.coroutines.cancellation.CancellationException

suspend fun UserFollowersAndFollowingViewModel.followAction(userId: Int, action: Boolean) {
    try {
        val result = repository.followUser(userId, action)
        if (result is Result.Success) {
            // The repository gives a Success only for API code 0; any other code is a Failure.
            AppLogger3.info("FollowUser action success")
        } else if (result is Result.Failure) {
            // Failures go to the shared handler along with this view model.
            ResultHandler.onResultDefault(this@followAction, result.error)
        } else {
            throw NoWhenBranchMatchedException()
        }
    } catch (e: CancellationException) {
        throw e
    } catch (e: Exception) {
        // Every other exception is posted as message text.
        message.postValue("FollowUser Error: ${e}")
    }
}
