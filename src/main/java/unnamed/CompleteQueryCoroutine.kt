/*
 * Fetches autocomplete suggestions for a query from the repository's API service and wraps the
 * outcome in a Result. Success carries the response data. A NoNetworkException becomes a NoNetwork
 * failure. Other network, IO and unexpected exceptions become NetworkError failures.
 */
package unnamed

import com.ralverex.popchillapp.data.models.search.AutoCompleteData
import com.ralverex.popchillapp.network.NetworkException
import com.ralverex.popchillapp.network.NoNetworkException
import java.io.IOException
import java.util.Objects
import kotlin.coroutines.cancellation.CancellationException
import retrofit2.HttpException

suspend fun completeQueryCoroutine(
    searchRepository: SearchRepository,
    query: String
): Result<List<AutoCompleteData>> {
    // Handlers are tried in order, so NoNetworkException is matched before NetworkException, then
    // IOException; cancellation is rethrown, then any other exception.
    return try {
        // If the response data is null, requireNonNull throws a NullPointerException. The final
        // Exception handler catches it, logs it and returns a NetworkError failure.
        val response = searchRepository.apiService.completeQuery(query)

        // 回傳的資料不可為空
        Result.Success(Objects.requireNonNull(response.data))
    } catch (e: HttpException) {
        e.toFailureResult()
    } catch (e: NoNetworkException) {
        Result.Failure(ErrorType.ErrorKind.NoNetwork, e.message)
    } catch (e: NetworkException) {
        Result.Failure(ErrorType.ErrorKind.NetworkError, e.message)
    } catch (e: IOException) {
        // An IOException with no message gets a fixed fallback text.
        Result.Failure(ErrorType.ErrorKind.NetworkError, e.message ?: "網絡錯誤")
    } catch (e: CancellationException) {
        // Cancellation is rethrown so the coroutine stays cancelled instead of being turned into a
        // Failure by the Exception handler below.
        throw e
    } catch (e: Exception) {
        AppLogger.error("Error: $e")
        Result.Failure(ErrorType.ErrorKind.NetworkError, e.localizedMessage)
    }
}
