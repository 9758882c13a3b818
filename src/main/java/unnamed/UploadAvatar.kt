/*
 * Uploads a file as the user's avatar in a multipart request through the user repository's API,
 * logs the raw response and returns it wrapped as a success. Exceptions from the API call are not
 * caught here and reach the caller.
 */
package unnamed

import com.ralverex.popchillapp.data.models.ApiResultWithError
import com.ralverex.popchillapp.data.models.product.UploadPhotoError
import com.ralverex.popchillapp.data.models.profile.avatar.UploadAvatarResponse
import java.io.File
import okhttp3.MediaType
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody

class UploadAvatar(private val file: File, private val repository: UserRepository) {
    suspend operator fun invoke(): ApiOutcome<ApiResultWithError<UploadAvatarResponse, UploadPhotoError>> {
        var mediaType: MediaType? = null
        try {
            mediaType = "multipart/form-data".toMediaType()
        } catch (e: IllegalArgumentException) {
            // An unparsable type leaves the body without a content type.
        }
        val requestBody = file.asRequestBody(mediaType)
        // The part uses the form field name image and the file's own name, so a file named
        // photo.jpg is sent with the filename photo.jpg.
        val part: MultipartBody.Part =
            MultipartBody.Part.createFormData("image", file.getName(), requestBody)
        val response = repository.api.uploadUserImage(part)
        AppLogger.info((("uploadPhoto result: " + response)))
        // The status is not checked here; any error in the response reaches the caller through the
        // result's error type.
        return ApiOutcome.Success(response)
    }
}
