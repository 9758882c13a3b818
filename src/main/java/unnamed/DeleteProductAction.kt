/*
 * Deletes one product through the repository's API, using the session of the stored account, and
 * wraps the response in Result.Success. Failures are sorted by exception type into Result.Failure
 * values, and HTTP errors go to ErrorMapper.
 */
package unnamed

import com.ralverex.popchillapp.data.models.Account
import com.ralverex.popchillapp.data.models.ApiResult
import com.ralverex.popchillapp.data.models.actions.DeleteProductBody
import com.ralverex.popchillapp.network.NetworkException
import com.ralverex.popchillapp.network.NoNetworkException
import java.io.IOException
import retrofit2.HttpException

// Deletes a product with the current account's session and maps failures to error results
class DeleteProductAction(val r: ListingRepository, val productId: Long) {
    suspend operator fun invoke(): Any? {
        try {
            // The !! throws when no account is stored, and the last catch turns that into a
            // NetworkError failure with a null message.
            val account: Account = r.tokenStore.getAccount()!!
            val response: ApiResult = r.api.deleteProduct(DeleteProductBody(productId, account.sessionId))
            return Result.Success(response)
        } catch (e: HttpException) {
            return ErrorMapper.toFailureResult(e)
        } catch (e: NoNetworkException) {
            AppLogger.d("Error: $e")
            return Result.Failure(ErrorType.GenericErrorType.UnknownError, e.message)
        } catch (e: NetworkException) {
            AppLogger.d("Error: $e")
            return Result.Failure(ErrorType.GenericErrorType.NetworkError, e.message)
        } catch (e: IOException) {
            AppLogger.d("Error: $e")
            // When the IOException carries no message, a fixed fallback text is used instead of
            // null.
            return Result.Failure(ErrorType.GenericErrorType.NetworkError, e.message ?: "網絡錯誤")
        } catch (e: java.lang.Exception) {
            AppLogger.d("Error: $e")
            return Result.Failure(
                ErrorType.GenericErrorType.NetworkError, null
            )
        }
    }
}
