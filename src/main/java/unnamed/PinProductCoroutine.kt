package unnamed

import com.ralverex.popchillapp.data.models.ApiResult
import com.ralverex.popchillapp.data.models.product.PinBody
import com.ralverex.popchillapp.data.models.product.PinResponse
import kotlinx.coroutines.Dispatchers

/**
 * The request body carries only productId; the result is wrapped as Success inside apiResult.
 */
suspend fun UserRepository.pinProduct(productId: Long): ApiOutcome<ApiResult<PinResponse>> {
    return apiResult(Dispatchers.IO) { ApiOutcome.Success(api.pinProduct(PinBody(no = productId))) }
}
