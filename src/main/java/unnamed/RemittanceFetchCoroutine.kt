/*
 * Calls the wallet API for the user's remittance and turns the response or any caught exception
 * into an ApiOutcome. Callers get a Success or a classified Failure instead of a thrown error,
 * except for cancellation.
 */
package unnamed

import com.ralverex.popchillapp.data.models.wallet.Remittance
import com.ralverex.popchillapp.network.NetworkException
import com.ralverex.popchillapp.network.NoNetworkException
import java.io.IOException
import kotlin.coroutines.cancellation.CancellationException
import retrofit2.HttpException

suspend fun WalletRepository.getMyRemittance(): ApiOutcome<Remittance> {
    try {
        val result = api.getMyRemittance()
        val data = result.data
        return if (data != null) {
            ApiOutcome.Success(data)
        } else {
            // A response with no data counts as a network error and carries no message.
            ApiOutcome.Failure(ErrorKind.NetworkError, null)
        }
    } catch (e: HttpException) {
        // HTTP error responses are converted by toFailureResult rather than classified here.
        return e.toFailureResult()
    } catch (e: NoNetworkException) {
        return ApiOutcome.Failure(ErrorKind.NoNetwork, e.message)
    } catch (e: NetworkException) {
        return ApiOutcome.Failure(ErrorKind.NetworkError, e.message)
    } catch (e: IOException) {
        return ApiOutcome.Failure(ErrorKind.NetworkError, e.message ?: "網絡錯誤")
    } catch (e: CancellationException) {
        throw e
    } catch (e: Exception) {
        AppLogger.d("getMyRemittance Error: $e")
        return ApiOutcome.Failure(ErrorKind.NetworkError, null)
    }
}
