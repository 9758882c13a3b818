package unnamed

import com.ralverex.popchillapp.data.models.ApiResult
import com.ralverex.popchillapp.data.models.actions.UpdateProductStatusResponse

/** Puts my product [productNo] on sale or takes it off ([status] "selling" or "stop_selling"). */
class UpdateProductStatusAction(
    private val repository: AccountRepository2,
    private val productNo: Long,
    private val status: String,
) : suspend () -> ApiOutcome<ApiResult<UpdateProductStatusResponse>> {
    override suspend fun invoke(): ApiOutcome<ApiResult<UpdateProductStatusResponse>> =
        ApiOutcome.Success(repository.remoteSource.updateProductStatus(mapOf("product_no" to productNo, "status" to status)))
}
