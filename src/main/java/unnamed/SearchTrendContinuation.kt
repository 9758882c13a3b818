package unnamed

import com.ralverex.popchillapp.data.models.ApiResult
import com.ralverex.popchillapp.network.NetworkException
import com.ralverex.popchillapp.network.NoNetworkException
import java.io.IOException
import retrofit2.HttpException

class SearchTrendContinuation(
    val repository: SearchRepository,
    val limit: Int?,
) {
    suspend operator fun invoke(): Result<List<String>> {
        return try {
            val response: ApiResult<List<String>?> = repository.apiService.getSearchTrendForUser(limit)

            // Code 0 is success. Null data then throws NullPointerException, which the last branch
            // reports as NetworkError.
            when (response.code) {
                0 -> Result.Success(response.data!!)
                else -> Result.Failure(
                    error = RatingErrorType.RatingFailureType,
                    message = "code: ${response.code}"
                )
            }
        } catch (e: HttpException) {
            e.toFailureResult()
        } catch (e: NoNetworkException) {
            // No-network is reported as UnknownError, not NetworkError.
            Result.Failure(
                error = GenericErrorType.UnknownError,
                message = e.message
            )
        } catch (e: NetworkException) {
            Result.Failure(
                error = GenericErrorType.NetworkError,
                message = e.message
            )
        } catch (e: IOException) {
            // IOException messages may be null, so fixed fallback text is used.
            Result.Failure(
                error = GenericErrorType.NetworkError,
                message = e.message ?: "網絡錯誤"
            )
        } catch (e: Exception) {
            // Any other exception, including null success data, is logged and reported as
            // NetworkError.
            Logger.d("Error: $e")
            Result.Failure(
                error = GenericErrorType.NetworkError,
                message = e.localizedMessage
            )
        }
    }
}
