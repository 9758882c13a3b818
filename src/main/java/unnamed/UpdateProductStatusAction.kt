package unnamed

import com.ralverex.popchillapp.data.models.ApiResult
import com.ralverex.popchillapp.data.models.actions.UpdateProductStatusResponse

/**
 * Puts my product [productNo] on sale or takes it off ([status] "selling" or "stop_selling"); a
 * refusal (code 1) fails with the server's message, any other code as unknown.
 */
class UpdateProductStatusAction(
    private val repository: AccountRepository2,
    private val productNo: Long,
    private val status: String,
) : suspend () -> ApiOutcome<ApiResult<UpdateProductStatusResponse>> {
    override suspend fun invoke(): ApiOutcome<ApiResult<UpdateProductStatusResponse>> =
        repository.remoteSource.updateProductStatus(mapOf("product_no" to productNo, "status" to status)).let {
            when (it.code) {
                0 -> ApiOutcome.Success(it)
                1 -> ApiOutcome.Failure(ErrorType.MessageError, it.message)
                else -> ApiOutcome.Failure(ErrorType.UnknownError, it.message)
            }
        }
}
