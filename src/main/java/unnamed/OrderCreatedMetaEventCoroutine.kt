/*
 * Suspends until the ViewModel's metaEventRepository has sent one event built from the type,
 * context, price, orderId and currency arguments.
 */
package unnamed

import android.content.Context
import com.ralverex.popchillapp.data.models.meta.EventType

/**
 * Sends a Meta business event for a created order.
 */
internal suspend fun orderCreatedMetaEventCoroutine(
    viewModel: OrderCreatedViewModel,
    type: EventType,
    context: Context,
    price: Double?,
    orderId: String,
    currency: String,
    userEmail: String,
    userPhone: String,
) {
    viewModel.metaEventRepository.sendEvent(type, context, price, orderId, currency)
}
