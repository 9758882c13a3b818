package unnamed

import com.ralverex.popchillapp.data.models.ApiResult
import com.ralverex.popchillapp.data.models.profile.UpdateProfileBody
import com.ralverex.popchillapp.data.models.profile.edit.ProfileDetailsType

suspend fun UserRepository.updateProfileRequest(
    type: ProfileDetailsType,
    value: String
): Result<ApiResult>? {
    // Each editable type maps to its server field name and a body with only that field set.
    val (field, request) = when (type) {
        ProfileDetailsType.USERNAME -> "username" to UpdateProfileBody(username = value)

        ProfileDetailsType.DISPLAY_NAME -> "display_name" to UpdateProfileBody(displayName = value)

        ProfileDetailsType.EMAIL -> "email" to UpdateProfileBody(email = value)

        ProfileDetailsType.BIO -> "bio" to UpdateProfileBody(bio = value)

        else -> {
            // Any other type is reported and yields null, so no request is sent.
            Checks.unexpectedValue(type, "Should not be updated: ")
            return null
        }
    }

    val result = remoteSource.updateProfileV2(field, request)
    Logger.log("updateProfile result: $result")

    return Result.Success(result)
}
