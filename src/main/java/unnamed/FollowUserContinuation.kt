/*
 * Calls followUser with the follow flag and routes the outcome. Code 0 logs success, code 1 shows
 * the response's message, and other codes are logged. A failure goes to handleError, and any
 * thrown exception reaches errorEvent as text.
 */
package unnamed

/**
 * Follows or unfollows a user and reports the outcome.
 */
suspend fun ProductLikesViewModel.followUserContinuation(
    userId: Int,
    params: BooleanHolder2,
) {
    try {
        when (val followResult = handle.followUser(userId, params.isFollow)) {
            is ApiOutcome.Success -> {
                when (followResult.data.code) {
                    0 -> {
                        wwk.a.a("FollowUser Success!")
                    }

                    1 -> {
                        val message = followResult.data.message
                        showMessage(message)
                    }

                    else -> wwk.a.d("FollowUser $followResult")
                }
            }

            is ApiOutcome.Failure -> {
                val error = followResult.error
                handleError(error)
            }
        }
    } catch (e: Exception) {
        errorEvent.i("FollowUser Error: $e")
    }
}
