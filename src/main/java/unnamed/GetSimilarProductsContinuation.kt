/*
 * Fetches similar products for a product id and folds every outcome into ApiOutcome. Non-null data
 * becomes Success, HTTP errors go through toFailureResult, and network and I/O failures become
 * Failure with a matching ErrorKind and the exception's message.
 */
package unnamed

import com.ralverex.popchillapp.data.models.product.similar.SimilarProducts
import com.ralverex.popchillapp.network.NetworkException
import com.ralverex.popchillapp.network.NoNetworkException
import java.io.IOException
import kotlin.coroutines.cancellation.CancellationException
import retrofit2.HttpException

suspend fun ProductRepository.getSimilarProducts(productId: Long): ApiOutcome<SimilarProducts> {
    return try {
        val apiResult = apiService.getSimilarProducts(productId)
        val data = apiResult.data

        // A response with null data is reported as a network error with no message.
        if (data != null) {
            ApiOutcome.Success(data)
        } else {
            ApiOutcome.Failure(ErrorKind.NetworkError, null)
        }
    } catch (e: HttpException) {
        e.toFailureResult()
    } catch (e: NoNetworkException) {
        ApiOutcome.Failure(ErrorKind.NoNetwork, e.message)
    } catch (e: NetworkException) {
        ApiOutcome.Failure(ErrorKind.NetworkError, e.message)
    } catch (e: IOException) {
        // An IOException without a message gets a fixed fallback text.
        ApiOutcome.Failure(ErrorKind.NetworkError, e.message ?: "網絡錯誤")
    } catch (e: CancellationException) {
        // Rethrown so coroutine cancellation still propagates; it must stay before the generic
        // Exception catch.
        throw e
    } catch (e: Exception) {
        AppLogger.d("getSimilarProducts Error: $e")
        ApiOutcome.Failure(ErrorKind.NetworkError, null)
    }
}
