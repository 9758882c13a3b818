/*
 * Fetches an order's details on the IO dispatcher. On success it publishes the products and rating
 * info into the rating view model. On failure it passes the code and message to the default result
 * handler.
 */
package unnamed

import com.ralverex.popchillapp.data.models.order.details.OrderDetails
import kotlinx.coroutines.Dispatchers

class RateOrderDetailsLoader(private val viewModel: RatingViewModel,
                             private val orderId: Long) {
    suspend fun load() {
        val repository = viewModel.repository
        when (val result =
            apiResult(Dispatchers.IO, OrderDetailsCall(orderId, null, repository, true))) {
            is NetworkResult.Success -> {
                // The products collection is copied into a new list before being set.
                val data = result.data as OrderDetails
                (viewModel.product as MutableLiveValue<Any?>).set(data.products.toList())
                viewModel.ratingInfo.set(data.ratingInfo)
            }

            is NetworkResult.Failure -> ResultHandler.onResultDefault(viewModel, result.code,
                result.message)
        }
        // This runs after either branch, so the submitting flag is cleared whether the call
        // succeeded or failed.
        viewModel.isSubmitting.set(false)
    }
}
