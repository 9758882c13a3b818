package unnamed

import com.ralverex.popchillapp.data.models.user.block.BlockBody

/**
 * Sends a block request for [targetUserId] on behalf of the current account and maps the
 * result code to a success or a failure.
 */
suspend fun blockUser(repository: UserRepository, targetUserId: Int, flag: Boolean): Result<*> {
    val currentUser = repository.localStore.getAccount()
    val api = repository.api
    val response = api.blockUser(
        BlockBody(
            targetUserId,
            flag,
            currentUser.sessionId
        )
    )
    // Code 0 is success, code 1 is a failure carrying the server message, and any other code is a
    // network error with no message.
    return when (response.code) {
        0 -> Result.Success(response)

        1 -> Result.Failure(
            ErrorType.ErrorTypeCompanion.NoErrorCase,
            response.message
        )

        else -> Result.Failure(
            ErrorType.General.NetworkError,
            null
        )
    }
}
