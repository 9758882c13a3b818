package unnamed

import com.ralverex.popchillapp.network.NetworkException
import com.ralverex.popchillapp.network.NoNetworkException
import java.io.IOException
import kotlin.coroutines.cancellation.CancellationException
import retrofit2.HttpException

/**
 * Every exception but cancellation becomes a Failure instead of propagating. Only the
 * IOException branch carries a message, and only the catch-all logs.
 */
suspend fun HomeRepository.getPromoteFloatingButton(): ApiOutcome<Promote> = try {
    val response = apiService.getPromote(
        "home",
        "floating_button"
    )
    toOutcome(response, "getPromote/home/floating_button")
} catch (e: HttpException) {
    e.toFailureResult()
} catch (e: NoNetworkException) {
    ApiOutcome.Failure(ErrorKind.NoNetwork, null)
} catch (e: NetworkException) {
    ApiOutcome.Failure(ErrorKind.NetworkError, null)
} catch (e: IOException) {
    ApiOutcome.Failure(ErrorKind.NetworkError, e.message ?: "網絡錯誤")
} catch (e: CancellationException) {
    throw e
} catch (e: Exception) {
    AppLogger.d("getPromote Error: $e")
    ApiOutcome.Failure(ErrorKind.NetworkError, null)
}
