/*
 * Fetches featured products for one category from the remote source. It wraps either the data or
 * any failure in an ApiOutcome, so errors are returned instead of thrown.
 */
package unnamed

import com.ralverex.popchillapp.data.models.product.list.FeaturedProducts
import com.ralverex.popchillapp.network.NetworkException
import com.ralverex.popchillapp.network.NoNetworkException
import java.io.IOException
import kotlin.coroutines.cancellation.CancellationException
import retrofit2.HttpException

internal class GetFeaturedProductsCoroutine(
    private val repository: AccountRepository2,
    private val categoryId: Int
) {

    suspend fun invoke(): ApiOutcome<FeaturedProducts> {
        return try {
            val dto = repository.remoteSource.getFeaturedProducts(categoryId)

            // A response with null data counts as a NetworkError failure with no message.
            if (dto.data != null) {
                ApiOutcome.Success(data = dto.data)
            } else {
                ApiOutcome.Failure(errorType = ErrorType.ErrorKind.NetworkError, errorMessage = null)
            }
        } catch (e: HttpException) {
            e.toFailureResult()
        } catch (e: NoNetworkException) {
            ApiOutcome.Failure(
                errorType = ErrorType.ErrorKind.NetworkError2,
                errorMessage = e.message
            )
        } catch (e: NetworkException) {
            ApiOutcome.Failure(
                errorType = ErrorType.ErrorKind.NetworkError,
                errorMessage = e.message
            )
        } catch (e: IOException) {
            // When the IOException has no message, a fixed "network error" text is used instead.
            ApiOutcome.Failure(
                errorType = ErrorType.ErrorKind.NetworkError,
                errorMessage = e.message ?: "網絡錯誤"
            )
        } catch (e: CancellationException) {
            // Cancellation is rethrown so the coroutine stops instead of reporting a failure. This
            // catch must stay before the generic Exception catch, which would otherwise swallow
            // it.
            throw e
        } catch (e: Exception) {
            // Any other exception is logged and then reported as NetworkError with no message.
            AppLogger.d("getFeaturedProducts Error: $e")
            ApiOutcome.Failure(
                errorType = ErrorType.ErrorKind.NetworkError,
                errorMessage = null
            )
        }
    }
}
