/*
 * Calls the market price search API with the query, filter, limit and price bounds, logs the
 * response data and wraps it in a success outcome. Each kind of failure is mapped by exception
 * type to a failure outcome with a matching error kind, and cancellation is passed through.
 */
package unnamed

import com.ralverex.popchillapp.data.models.ApiResult
import com.ralverex.popchillapp.data.models.product.marketPrice.RecommendPriceResponse
import com.ralverex.popchillapp.network.NetworkException
import com.ralverex.popchillapp.network.NoNetworkException
import java.io.IOException
import kotlin.coroutines.cancellation.CancellationException
import retrofit2.HttpException

class SearchMarketPriceSuspendLambda(private val repository: ProductRepository2, private val query: String, private val filter: String, private val limit: Int, private val minPrice: Int?, private val maxPrice: Int?) {
    suspend operator fun invoke(): ApiOutcome<ApiResult<RecommendPriceResponse>> {
        return try {
            val result = repository.api.searchMarketPrice(query, filter, limit, minPrice, maxPrice)
            AppLogger.debug("searchMarketPrice result: ${result.data}")
            ApiOutcome.Success(result)
        } catch (e: HttpException) {
            e.toFailureResult()
        } catch (e: NoNetworkException) {
            AppLogger.error("Error: $e")
            ApiOutcome.Failure(ErrorKind.NoNetwork, e.message)
        } catch (e: NetworkException) {
            AppLogger.error("Error: $e")
            ApiOutcome.Failure(ErrorKind.NetworkError, e.message)
        } catch (e: IOException) {
            AppLogger.error("Error: $e")
            // IOException messages may be null, so a fixed fallback message is used.
            ApiOutcome.Failure(ErrorKind.NetworkError, e.message ?: "網絡錯誤")
        } catch (e: CancellationException) {
            // Rethrown so that coroutine cancellation is not turned into a failure outcome; this
            // catch must come before the general Exception catch.
            throw e
        } catch (e: Exception) {
            AppLogger.error("Error: $e")
            ApiOutcome.Failure(ErrorKind.NetworkError, null)
        }
    }
}
