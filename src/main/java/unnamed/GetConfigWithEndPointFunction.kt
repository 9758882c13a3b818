/*
 * Fetches config sections for a fixed endpoint through the repository's homeApi and wraps the
 * outcome in ApiOutcome. Every ordinary exception becomes a Failure with an error kind. Only
 * CancellationException escapes.
 */
package unnamed

import com.ralverex.popchillapp.data.models.home.Sections
import com.ralverex.popchillapp.network.NetworkException
import com.ralverex.popchillapp.network.NoNetworkException
import retrofit2.HttpException
import java.io.IOException
import kotlin.coroutines.cancellation.CancellationException
import java.util.Objects

class GetConfigWithEndPointFunction(private val repository: HomeRepository, private val endPoint: String) {

    suspend operator fun invoke(): ApiOutcome<Sections> {
        return try {
            val response = repository.homeApi.getConfig(endPoint)
            // A null data field makes requireNonNull throw, which falls to the generic Exception
            // handler and yields a NetworkError failure.
            ApiOutcome.Success(Objects.requireNonNull(response.data))
        } catch (e: HttpException) {
            e.toFailureResult()
        } catch (e: NoNetworkException) {
            // This handler sits ahead of the NetworkException and IOException handlers, so it is
            // matched first.
            ApiOutcome.Failure(ErrorType.ErrorKind.NoNetwork, null)
        } catch (e: NetworkException) {
            ApiOutcome.Failure(ErrorType.ErrorKind.NetworkError, null)
        } catch (e: IOException) {
            ApiOutcome.Failure(ErrorType.ErrorKind.NetworkError, e.message ?: "網絡錯誤")
        } catch (e: CancellationException) {
            // Rethrown so coroutine cancellation propagates. Without this, the generic Exception
            // handler below would turn cancellation into a Failure.
            throw e
        } catch (e: Exception) {
            AppLogger.logger.d("getConfig Error: $e")
            ApiOutcome.Failure(ErrorType.ErrorKind.NetworkError, e.message)
        }
    }
}
