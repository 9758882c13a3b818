/*
 * Calls the save-product endpoint with the product id and saved flag and turns the outcome into a
 * NetworkResult, mapping each failure kind to an error type instead of throwing.
 */
package unnamed

import com.ralverex.popchillapp.data.models.ApiResult
import com.ralverex.popchillapp.data.models.actions.SaveProductBody
import com.ralverex.popchillapp.network.NetworkException
import com.ralverex.popchillapp.network.NoNetworkException

import java.io.IOException
import kotlin.coroutines.cancellation.CancellationException

import retrofit2.HttpException

class SaveProductCoroutine3 (
    val repository: HomeRepository,
    val productId: Long,
    val isSaved: Boolean,
) {

    /**
     * Catches are tried in order. CancellationException is rethrown before the final Exception
     * catch, so a cancelled coroutine is not reported as a network failure. Only the IOException
     * case keeps a message.
     */
    suspend operator fun invoke(): NetworkResult<ApiResult> = try {
            val result = repository.apiService.saveProduct(SaveProductBody(productId, isSaved))
            NetworkResult.Success(result)
        } catch (e: HttpException) { e.toFailureResult() } catch (e: NoNetworkException) { NetworkResult.Failure(ErrorType.Request.NoConnection, null) } catch (e: NetworkException) { NetworkResult.Failure(ErrorType.Request.Network, null) }
        catch (e: IOException) { NetworkResult.Failure(ErrorType.Request.Network, e.message ?: "網絡錯誤") }
        catch (e: CancellationException) { throw e }
        catch (e: Exception) {
            AppLogger.d("Error: $e")
            NetworkResult.Failure(ErrorType.Request.Network, null)
        }

}
