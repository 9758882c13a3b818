package unnamed

import com.ralverex.popchillapp.data.models.ApiResult
import com.ralverex.popchillapp.data.models.UserData

suspend fun AppRepository.getUserFromApi(): Result<UserData> {
    val result = AppDependencies.sessionStore.getUser()

    AppLogger.d("getUser - result: $result")
    // Only code 0 counts as success. Its data is stored in accountCache and returned; any other
    // code fails with that code in the message.
    if ((result as ApiResult<UserData>).code == 0) {
        accountCache.saveUserData(result.data)
        return Result.Success(result.data)
    }

    return Result.Failure(
        ErrorType.GenericErrorType.UnknownErrorType,
        "code: ${result.code}"
    )
}
