package unnamed

import com.ralverex.popchillapp.data.models.order.list.Order

/** What an order card does: a tap on the card and a tap on its action button. */
interface FragmentCall {
    fun onOrderClick(order: Order)

    fun onActionClick(order: Order)
}
