/*
 * Runs a network call on a chosen dispatcher and turns every Exception it throws, apart from
 * cancellation, into an ApiOutcome.Failure. Callers then branch on the outcome instead of
 * catching. HTTP errors go through toFailureResult, which gets the error kind from toErrorKind by
 * status code.
 */
package unnamed

import com.ralverex.popchillapp.network.NetworkException
import com.ralverex.popchillapp.network.NoNetworkException
import java.io.IOException
import java.util.concurrent.CancellationException
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext
import retrofit2.HttpException

/** 在指定的 dispatcher 執行 [block]，並把例外統一轉成 [ApiOutcome.Failure]。 */
suspend fun <T> apiResult(
    dispatcher: CoroutineDispatcher,
    block: suspend () -> ApiOutcome<T>
): ApiOutcome<T> =
    try {
        withContext(dispatcher) { block() }
    } catch (e: CancellationException) {
        // Cancellation is rethrown so the coroutine still stops; reporting it as a failure would
        // keep cancelled work running.
        throw e
    } catch (e: HttpException) {
        e.toFailureResult()
    } catch (e: NoNetworkException) {
        // Catch clauses are tried from top to bottom and the first match wins, so moving a broader
        // type above a narrower one changes which kind is reported.
        ApiOutcome.Failure(ErrorType.ErrorKind.NetworkError2, e.message)
    } catch (e: NetworkException) {
        ApiOutcome.Failure(ErrorType.ErrorKind.NetworkError, e.message)
    } catch (e: IOException) {
        ApiOutcome.Failure(ErrorType.ErrorKind.NetworkError, e.message ?: "網絡錯誤")
    } catch (e: Exception) {
        AppLogger.error("apiResult error: $e")
        // Any other exception is logged and reported as a network error with no message.
        ApiOutcome.Failure(ErrorType.ErrorKind.NetworkError, null)
    }

fun HttpException.toFailureResult(): ApiOutcome.Failure =
    when (val kind = toErrorKind()) {
        // A 401 carries no message; every other status gets "HTTP <code>", so a 500 becomes
        // Failure(NetworkError, "HTTP 500").
        ErrorType.ErrorKind.Unauthorized -> ApiOutcome.Failure(kind, null)
        else -> ApiOutcome.Failure(kind, "HTTP ${code()}")
    }

/** The same mapping called with the exception as its argument. */
@JvmName("toFailureResultOf")
fun toFailureResult(e: HttpException): ApiOutcome.Failure = e.toFailureResult()

fun HttpException.toErrorKind(): ErrorType =
    when (code()) {
        401 -> ErrorType.ErrorKind.Unauthorized
        403 -> ErrorType.ErrorKind.Forbidden
        else -> ErrorType.ErrorKind.NetworkError
    }
