package unnamed

import com.ralverex.popchillapp.data.models.ApiResult
import com.ralverex.popchillapp.data.models.product.PinBody

/**
 * The request body carries only productId; the result is wrapped as Success inside safeApiCall.
 */
suspend fun UserRepository.pinProduct(productId: Long): ApiOutcome<ApiResult> {
    return safeApiCall { ApiOutcome.Success(remoteSource.pinProduct(PinBody(productId = productId))) }
}
