package callbacks

import com.ralverex.popchillapp.data.models.order.list.Order

/** What a row of the order list does when it is tapped. */
interface OrderActionCallback {
    fun onOrderClick(order: Order)

    /** Passes a tapped order to [onClick]. */
    class Listener(private val onClick: (Order) -> Unit) : OrderActionCallback {
        override fun onOrderClick(order: Order) = onClick(order)
    }
}
