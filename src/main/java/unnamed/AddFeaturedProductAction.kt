/*
 * Sends productId and isOpen to remoteSource, logs the response, and wraps it in Result.Success.
 */
package unnamed

import com.ralverex.popchillapp.data.models.ApiResultWithAction
import com.ralverex.popchillapp.data.models.product.FeaturedProductBody

suspend fun AccountRepository2.addFeaturedProductAction(productId: Long, isOpen: Boolean): ApiOutcome<ApiResultWithAction<*, *>> {
    val result = remoteSource.addFeaturedProduct(
        FeaturedProductBody(productId, isOpen)
    )

    AppLogger.logger.log("addFeaturedProduct result: $result")

    // No exception handling here, so remote-call failures reach the caller.
    return Result.Success(result)
}
