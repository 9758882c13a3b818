/*
 * Requests banners with the fixed arguments "product" and "top-banner" and turns the outcome into
 * a Result: the data list on success, otherwise a Failure with an error type. The catch clauses
 * are tried top-down, so the final Exception handler only gets what the earlier ones miss.
 */
package unnamed

import com.ralverex.popchillapp.network.NetworkException
import com.ralverex.popchillapp.network.NoNetworkException
import java.io.IOException
import retrofit2.HttpException

/**
 * Fetches the product top banners.
 * @return the banner list on success, otherwise a failure with its error type and message
 */
suspend fun ProductRepository.getPromote(): Result<List<String>> {
    return try {
        val response = apiService.getBanners("product", "top-banner")

        val banners = response.data

        // A response with null data becomes a NetworkError with no message.
        if (banners != null) {
            Result.Success(banners)
        } else {
            Result.Failure(ErrorType.GenericErrorType.NetworkError, null)
        }

    } catch (e: HttpException) {
        // HTTP error responses are converted by toFailureResult.
        e.toFailureResult()
    } catch (e: NoNetworkException) {
        Result.Failure(ErrorType.GenericErrorType.NoNetworkError, e.message)
    } catch (e: NetworkException) {
        Result.Failure(ErrorType.GenericErrorType.NetworkError, e.message)
    } catch (e: IOException) {
        // A null IOException message is replaced by a fixed fallback text.
        Result.Failure(ErrorType.GenericErrorType.NetworkError, e.message ?: "網絡錯誤")
    } catch (e: Exception) {
        AppLogger.d("getPromote Error: ${e}")
        Result.Failure(ErrorType.GenericErrorType.NetworkError, null)
    }
}
