/*
 * Fetches a user ID for an email from the remote source and turns the response, or any thrown
 * error, into a Result.
 */
package unnamed

import com.ralverex.popchillapp.network.NetworkException
import com.ralverex.popchillapp.network.NoNetworkException

import java.io.IOException
import kotlin.coroutines.cancellation.CancellationException

import retrofit2.HttpException

/**
 * 從 API 獲取用戶 ID
 *
 * @param email 用戶郵箱
 * @return 包含用戶 ID 或錯誤信息的結果
 */
suspend fun UserRepository.getUserIdFromApi(email: String): Result<String?> {
    return try {
        val response = remoteSource.getUserId(email)
        // Code 0 yields the data; null data throws and lands in the generic Exception branch. Code
        // 1 keeps the server message.
        when (response.code) {
            0 -> Result.Success(response.data!!)
            1 -> Result.Failure(RatingFailureType, response.message)
            else -> Result.Failure(UnknownErrorType, null)
        }
    } catch (error: HttpException) {
        AppLogger.d("getUserIdFromApi - HttpException: $error")
        error.toFailureResult()
    } catch (error: NoNetworkException) {
        Result.Failure(UnknownError, error.message)
    } catch (error: NetworkException) {
        Result.Failure(NetworkError, error.message)
    } catch (error: IOException) {
        Result.Failure(NetworkError, error.message ?: "網絡錯誤")
    } catch (error: CancellationException) {
        throw error
    } catch (error: Exception) {
        AppLogger.d("getUserIdFromApi - Error: $error")
        Result.Failure(NetworkError, error.localizedMessage)
    }
}
