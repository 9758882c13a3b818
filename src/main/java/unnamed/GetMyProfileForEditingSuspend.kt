package unnamed

import com.ralverex.popchillapp.data.models.ApiResult

suspend fun UserRepository.getMyProfileForEditingSuspend(): Result<ApiResult> {

    var result = apiService.fetchMyProfileForEditing()
    AppLogger.d("getMyProfileForEditing result: $result")
    // The fetched value is always wrapped as Success, never as Failure.
    return Result.Success(result)
}
