/*
 * Fetches a product's editable data through the repository's API and wraps it in ApiOutcome
 * instead of letting failures escape. HTTP errors go through toFailureResult. Network, I/O and
 * other exceptions are logged and each mapped to an error kind and message. Cancellation is
 * rethrown so that coroutine cancellation still propagates to the caller.
 */
package unnamed

import com.ralverex.popchillapp.data.models.ApiResult
import com.ralverex.popchillapp.data.models.product.GetEditProductResponse
import com.ralverex.popchillapp.network.NetworkException
import com.ralverex.popchillapp.network.NoNetworkException
import java.io.IOException
import kotlin.coroutines.cancellation.CancellationException
import retrofit2.HttpException

class ProductForEditingCoroutine(
    val repository: ProductRepository2,
    val productId: Long
) {

    suspend fun run(): ApiOutcome<ApiResult<GetEditProductResponse>> {
        return try {
            val result = repository.api.getEditProduct(productId)
            // Logged only after the call has returned successfully.
            AppLogger3.instance.log("getProductForEditing result: $result")

            ApiOutcome.Success(result)
        } catch (e: HttpException) {
            e.toFailureResult()
        } catch (e: NoNetworkException) {
            AppLogger3.instance.error("Error: $e")
            ApiOutcome.Failure(
                errorType = ErrorType.ErrorKind.NetworkError2,
                errorMessage = e.message
            )
        } catch (e: NetworkException) {
            AppLogger3.instance.error("Error: $e")
            ApiOutcome.Failure(
                errorType = ErrorType.ErrorKind.NetworkError,
                errorMessage = e.message
            )
        } catch (e: IOException) {
            AppLogger3.instance.error("Error: $e")
            ApiOutcome.Failure(
                errorType = ErrorType.ErrorKind.NetworkError,
                errorMessage = e.message ?: "網絡錯誤"
            )
        } catch (e: CancellationException) {
            // Rethrown before the general Exception catch, so that a cancelled coroutine is not
            // turned into a Failure.
            throw e
        } catch (e: Exception) {
            AppLogger3.instance.error("Error: $e")
            // Any other exception yields NetworkError with no message.
            ApiOutcome.Failure(
                errorType = ErrorType.ErrorKind.NetworkError,
                errorMessage = null
            )
        }
    }
}
