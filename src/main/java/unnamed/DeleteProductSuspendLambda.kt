/*
 * Deletes a product through the API with the stored account's session id and wraps the response as
 * a success.
 */
package unnamed

import com.ralverex.popchillapp.data.models.ApiResult
import com.ralverex.popchillapp.data.models.actions.DeleteProductBody

suspend fun ProductRepository.deleteProduct(productId: Long): ApiOutcome<ApiResult> {
    val sessionId = this.errorMapper.getAccount()!!.sessionId
    return ApiOutcome.Success(apiService.deleteProduct(
        DeleteProductBody(productId, sessionId)
    ))
}
