/*
 * Sends a share request for one product with the stored account's session id and wraps the API
 * response in Result.Success.
 */
package unnamed

import com.ralverex.popchillapp.data.models.ApiResult
import com.ralverex.popchillapp.data.models.actions.ShareProductBody

class ShareProductLambda2 (private val repository: AccountRepository, private val productId: Long){
    suspend operator fun invoke(): Result<ApiResult<*>> {
        // Throws if no account is stored; errors from the API call propagate rather than becoming
        // a Result.Failure.
        val account = repository.localStore.getAccountAll()!!
        val sessId = account.sessionId
        val shareProductBody = ShareProductBody(productId, sessId, 1)
        val result = repository.apiService.shareProduct(shareProductBody)
        return Result.Success(result)
    }
}
