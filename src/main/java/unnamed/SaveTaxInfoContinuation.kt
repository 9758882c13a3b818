/*
 * Sends tax info to the remote source and wraps the outcome in a Result. Each exception kind is
 * mapped to a Failure with its own ErrorKind, and coroutine cancellation passes through.
 */
package unnamed

import com.ralverex.popchillapp.data.models.ApiResultWithError
import com.ralverex.popchillapp.data.models.actions.ActionResponse
import com.ralverex.popchillapp.data.models.user.taxInfo.TaxInfoBody
import com.ralverex.popchillapp.data.models.user.taxInfo.TaxInfoError
import com.ralverex.popchillapp.network.NetworkException
import com.ralverex.popchillapp.network.NoNetworkException
import java.io.IOException
import kotlin.coroutines.cancellation.CancellationException
import retrofit2.HttpException

suspend fun AccountRepository2.saveTaxInfo(taxType: String, value: String): Result<ApiResultWithError<ActionResponse, TaxInfoError>> {
    return try {
        // For "vat" with value "123" the body is TaxInfoBody("123", ""); any other type gives
        // TaxInfoBody("", "123").
        val body = if (taxType == "vat") {
            TaxInfoBody(value, "")
        } else {
            TaxInfoBody("", value)
        }
        val response = remoteSource.updateTaxInfo(taxType, body)
        Result.Success(response)
    } catch (e: HttpException) {
        toFailureResult(e)
    } catch (e: NoNetworkException) {
        Result.Failure(ErrorKind.NetworkError2, e.message)
    } catch (e: NetworkException) {
        Result.Failure(ErrorKind.NetworkError, e.message)
    } catch (e: IOException) {
        // A null message is replaced by a fixed fallback text.
        Result.Failure(ErrorKind.NetworkError, e.message ?: "網絡錯誤")
    } catch (e: CancellationException) {
        throw e
    } catch (e: Exception) {
        AppLogger.d("updateTaxInfo Error: $e")
        Result.Failure(ErrorKind.NetworkError, null)
    }
}
