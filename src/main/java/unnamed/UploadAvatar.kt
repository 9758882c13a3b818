package unnamed

import com.ralverex.popchillapp.data.models.ApiResultWithError
import java.io.File

class UploadAvatar(private val file: File, private val repository: UserRepository) {
    suspend operator fun invoke(): ApiOutcome<ApiResultWithError> {
        var mediaType: MediaType? = null
        try {
            mediaType = MediaType.get("multipart/form-data")
        } catch (e: IllegalArgumentException) {
            // An unparsable type leaves the body without a content type.
        }
        val requestBody = BinaryRequestBodyFactory.createFromFile(mediaType, file)
        val part: MultipartBody.Part =
            MultipartBody.Part.createFormData("image", file.getName(), requestBody)
        val response = repository.getRemoteSource().uploadUserImage(part)
        AppLogger.info((("uploadPhoto result: " + response)))
        // Always returns Success, so failures reach the caller only as thrown exceptions.
        return ApiOutcome.Success(response)
    }
}
