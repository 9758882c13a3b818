/*
 * Fetches chat options for another user and maps the response code: 0 gives Success with the whole
 * response, 1 a Failure carrying the server message, any other code a NetworkError Failure.
 */
package unnamed

import com.ralverex.popchillapp.data.models.ApiResult
import com.ralverex.popchillapp.data.models.user.report.CheckReportResponse

suspend fun AccountRepository2.fetchUserChatOption(otherUserId: Int): ApiOutcome<ApiResult<CheckReportResponse>> {
    val response = remoteSource.getUserChatOption(otherUserId)
    return when (response.code) {
        0 -> ApiOutcome.Success(response)
        1 -> ApiOutcome.Failure(ErrorType.NoErrorCase.NoErrorInstance, response.message)
        else -> ApiOutcome.Failure(ErrorType.ErrorKind.NetworkError, null)
    }
}
