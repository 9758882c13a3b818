/*
 * Fetches one promotion by id and turns the response into a result through HomeRepository. Every
 * error except cancellation becomes a Result.Failure instead of being thrown.
 */
package unnamed

import com.ralverex.popchillapp.network.NetworkException
import com.ralverex.popchillapp.network.NoNetworkException
import retrofit2.HttpException
import java.io.IOException
import kotlin.coroutines.cancellation.CancellationException

class GetPromoteJob(private val repository: HomeRepository, private val promoteId: String) {

    suspend operator fun invoke(): Any? {
        return try {
            val activeRepository = repository
            val response = activeRepository.api.getPromote(promoteId)
            HomeRepository.toPromoteResult(activeRepository, response, promoteId)
        } catch (e: HttpException) {
            toFailureResult(e)
        } catch (e: NoNetworkException) {
            Result.Failure(ErrorType.GenericErrorType.UnknownError, null)
        } catch (e: NetworkException) {
            Result.Failure(ErrorType.GenericErrorType.NetworkError, null)
        } catch (e: IOException) {
            // An I/O error keeps its own message and falls back to a fixed text when it has none.
            Result.Failure(
                ErrorType.GenericErrorType.NetworkError,
                e.message ?: "網絡錯誤"
            )
        } catch (e: CancellationException) {
            // Rethrown so that coroutine cancellation still propagates; otherwise the Exception
            // clause below would turn it into a failure.
            throw e
        } catch (e: Exception) {
            AppLogger.d("getPromote Error: $e")
            Result.Failure(ErrorType.GenericErrorType.NetworkError, null)
        }
    }
}
