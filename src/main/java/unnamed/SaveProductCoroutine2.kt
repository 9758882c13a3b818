/*
 * Saves or unsaves a product and wraps the API result in Result.Success. Exceptions from
 * apiService reach the caller instead of becoming a failure.
 */
package unnamed

import com.ralverex.popchillapp.data.models.ApiResult
import com.ralverex.popchillapp.data.models.actions.ActionResponse
import com.ralverex.popchillapp.data.models.actions.SaveProductBody

internal suspend fun SearchRepository.saveProductCoroutine(productId: Long, isSaved: Boolean): Result.Success<ApiResult<ActionResponse>> =
    Result.Success(apiService.saveProduct(SaveProductBody(productId, isSaved)))
