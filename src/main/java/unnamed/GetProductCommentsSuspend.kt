/*
 * Fetches the comments for one commodity id through the repository's API service and turns the
 * outcome into a Result, either the response or a Failure with an error category and message for
 * the exception caught.
 */
package unnamed

import com.ralverex.popchillapp.data.models.ApiResult
import com.ralverex.popchillapp.data.models.product.ProductCommentApi
import com.ralverex.popchillapp.network.NetworkException
import com.ralverex.popchillapp.network.NoNetworkException
import java.io.IOException
import kotlin.coroutines.cancellation.CancellationException
import retrofit2.HttpException

/**
 * 獲取商品評論
 * 
 * 負責從 Repository 獲取商品評論數據
 */
class GetProductCommentsSuspend(
    private val repository: ProductRepository,
    private val commodityId: Long
) {
    suspend operator fun invoke(): Result<ApiResult<List<ProductCommentApi>?>> {
        return try {
            val response = repository.apiService.getProductComments(commodityId)
            Result.Success(response)
        } catch (e: HttpException) {
            toFailureResult(e)
        } catch (e: NoNetworkException) {
            // This case maps to UnknownError rather than NetworkError, and the message may be
            // null.
            Result.Failure(GenericErrorType.UnknownError, e.message)
        } catch (e: NetworkException) {
            Result.Failure(GenericErrorType.NetworkError, e.message)
        } catch (e: IOException) {
            Result.Failure(GenericErrorType.NetworkError, e.message ?: "網絡錯誤")
        } catch (e: CancellationException) {
            // Rethrown before the catch-all clause, which would otherwise turn a cancelled call
            // into a Failure.
            throw e
        } catch (e: Exception) {
            AppLogger.d("Error: $e")
            // Other exceptions are logged and give a Failure without a message.
            Result.Failure(GenericErrorType.UnknownErrorType, null)
        }
    }
}
