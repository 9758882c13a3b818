/*
 * Fetches a city's area list through the repository's API and wraps the data in an ApiOutcome.
 * Each kind of failure becomes a Failure with an error type, while coroutine cancellation still
 * propagates.
 */
package unnamed

import com.ralverex.popchillapp.network.NetworkException
import com.ralverex.popchillapp.network.NoNetworkException
import retrofit2.HttpException
import java.io.IOException
import kotlin.coroutines.cancellation.CancellationException

suspend fun cityAreaList(source: CheckoutRepository, cityId: String): ApiOutcome<Any?> {
    return try {
        val response = source.api.getCityAreas(cityId)
        val payload = response.data
        // A null data field throws NullPointerException here, which lands in the generic Exception
        // branch and becomes a NetworkError failure.
        ApiOutcome.Success(payload!!)
    } catch (e: HttpException) {
        e.toFailureResult()
    } catch (e: NoNetworkException) {
        ApiOutcome.Failure(ErrorType.NoNetwork, e.message)
    } catch (e: NetworkException) {
        ApiOutcome.Failure(ErrorType.NetworkError, e.message)
    } catch (e: IOException) {
        ApiOutcome.Failure(ErrorType.NetworkError, e.message ?: "網絡錯誤")
    } catch (e: CancellationException) {
        // Rethrown so cancellation is not swallowed by the generic Exception branch below.
        throw e
    } catch (e: Exception) {
        AppLogger.d("Error: $e")
        ApiOutcome.Failure(ErrorType.NetworkError, e.localizedMessage)
    }
}
