/*
 * Fetches the homepage tab configuration and turns every failure into an ApiOutcome.Failure
 * instead of throwing, except cancellation.
 */
package unnamed

import com.ralverex.popchillapp.network.NetworkException
import com.ralverex.popchillapp.network.NoNetworkException
import java.io.IOException
import kotlin.coroutines.cancellation.CancellationException
import com.ralverex.popchillapp.data.models.home.TabConfig
import java.util.Objects
import retrofit2.HttpException

internal suspend fun HomeRepository.getHomepageTabConfig(): ApiOutcome<List<TabConfig>> {
    return try {
        val apiResult = homeApi.getHomepageTabConfig()
        // If data is null, requireNonNull throws NullPointerException, which falls to the last
        // branch and becomes a NetworkError.
        ApiOutcome.Success(Objects.requireNonNull(apiResult.data))
    } catch (httpException: HttpException) {
        httpException.toFailureResult()
    } catch (error: NoNetworkException) {
        ApiOutcome.Failure(ErrorType.GenericErrorType.UnknownError, null)
    } catch (error: NetworkException) {
        ApiOutcome.Failure(ErrorType.GenericErrorType.NetworkError, null)
    } catch (ioe: IOException) {
        // A default message is used when the IOException carries none.
        ApiOutcome.Failure(ErrorType.GenericErrorType.NetworkError, ioe.message ?: "網絡錯誤")
    } catch (other: CancellationException) {
        throw other
    } catch (other: Exception) {
        AppLogger.logger.d("getHomepageTabConfig Error: $other")
        ApiOutcome.Failure(ErrorType.GenericErrorType.NetworkError, other.message)
    }
}
