/*
 * Fetches search promotions from the API and turns each outcome into a Result, so callers handle
 * failure without catching.
 */
package unnamed

import com.ralverex.popchillapp.network.NetworkException
import com.ralverex.popchillapp.network.NoNetworkException
import retrofit2.HttpException
import java.io.IOException
import kotlin.coroutines.cancellation.CancellationException

/**
 * Exceptions other than cancellation become Result.Failure rather than propagating; unknown
 * ones are logged and reported as NetworkError.
 */
suspend fun SearchRepository.getPromote2(keyword: String?): Result<List<Promotion>> {
    return try {
        val response = apiService.getPromotions(key = "search", keyword = keyword)
        // A response with null data counts as a network failure, not as an empty success.
        response.data?.let { Result.Success(it) } ?: Result.Failure(ErrorType.GenericErrorType.NetworkError)
    }catch (e: HttpException) {
        toFailureResult(e) }
    catch (e: NoNetworkException) {
        // A missing connection is reported as UnknownError rather than NetworkError.
        Result.Failure(ErrorType.GenericErrorType.UnknownError, e.message)}
    catch (e: NetworkException) {
        Result.Failure(ErrorType.GenericErrorType.NetworkError, e.message)}
    catch (e: IOException) { Result.Failure(ErrorType.GenericErrorType.NetworkError, e.message ?: "網絡錯誤")}
    catch (e: CancellationException) { throw e }
    catch (e: Exception) {
        // 🔥 未知錯誤處理
        Logger.d("getPromote Error: $e")
        // Unlike the typed catches, no message is attached here; the exception only reaches the
        // log.
        Result.Failure(ErrorType.GenericErrorType.NetworkError)
    }
}
