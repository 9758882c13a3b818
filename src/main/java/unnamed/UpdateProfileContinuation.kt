/*
 * Sends a one-field profile update through the repository's API.
 */
package unnamed

import com.ralverex.popchillapp.data.models.ApiResult
import com.ralverex.popchillapp.data.models.actions.ActionResponse
import com.ralverex.popchillapp.data.models.profile.UpdateProfileBody
import com.ralverex.popchillapp.data.models.profile.edit.ProfileDetailsType

suspend fun UserRepository.updateProfileRequest(
    type: ProfileDetailsType,
    value: String
): Result<ApiResult<ActionResponse>>? {
    // Each supported type maps to the field name sent with the request and a body with only the
    // matching property set.
    val (field, request) = when (type) {
        ProfileDetailsType.USERNAME -> "username" to UpdateProfileBody(username = value)

        ProfileDetailsType.DISPLAY_NAME -> "display_name" to UpdateProfileBody(displayName = value)

        ProfileDetailsType.EMAIL -> "email" to UpdateProfileBody(emailAddress = value)

        ProfileDetailsType.BIO -> "bio" to UpdateProfileBody(bio = value)

        else -> {
            AppLogger.logError("Should not be updated: $type")
            return null
        }
    }

    val result = api.updateProfileV2(field, request)
    AppLogger.log("updateProfile result: $result")

    // The API response is wrapped in Success, and an exception thrown by the call is not caught
    // here but reaches the caller.
    return Result.Success(result)
}
