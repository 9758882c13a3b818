/*
 * Fetches the editable profile from the API, logs it and returns it wrapped in Result.Success.
 */
package unnamed

import com.ralverex.popchillapp.data.models.ApiResult
import com.ralverex.popchillapp.data.models.profile.EditProfile

suspend fun UserRepository.getMyProfileForEditingSuspend(): Result<ApiResult<EditProfile>> {

    var result = api.getEditProfile()
    AppLogger.d("getMyProfileForEditing result: $result")
    return Result.Success(result)
}
