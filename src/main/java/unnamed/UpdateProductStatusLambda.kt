/*
 * Sends a product's new status through the repository's API service and wraps the response as a
 * success. Exceptions from the call are not caught here.
 */
package unnamed

import com.ralverex.popchillapp.data.models.ApiResult
import com.ralverex.popchillapp.data.models.product.UpdateProductStatusBody

class UpdateProductStatusLambda(
    private val repository: ProductRepository,
    private val productId: Long,
    private val status: String,
) {
    suspend operator fun invoke(): ApiOutcome<ApiResult> {
        val body = UpdateProductStatusBody(productId, status)
        val response = repository.apiService.updateProductStatus(body)
        return ApiOutcome.Success(response)
    }
}
