/*
 * Builds a profile update request for one user. The URL is the users endpoint formatted with the
 * encoded user id.
 */
package unnamed

import java.io.File

class UserProfileUpdate(private val nickname: String?, private val userId: String?, private val file: File) : LeaveRequest {
    private val url: String =
        String.format(ApiEndpoint2.USERS_USERID.publicUrl(), if (userId != null) UrlEncoder.encode(userId) else null)

    override fun getUrl(): String {
        return url
    }

    override fun getUserId(): String? {
        return userId
    }

    /**
     * Sends the file as the profile_file part, with the nickname as a text field, even when it is
     * null.
     */
    override fun buildRequest(): BinaryRequestBody {
        val contentParams = HashMap<String, String?>()
        contentParams["nickname"] = nickname
        return MultipartRequestBuilder.buildBasicMultipartBody(file, contentParams, "profile_file")
    }
}
