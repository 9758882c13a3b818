package com.ralverex.popchillapp.ui.order.views

import androidx.navigation.fragment.findNavController
import com.ralverex.popchillapp.data.models.order.list.Order
import navargs.OrderFilterViewModel
import androidx.navigation.fragment.navArgs
import unnamed.ActionToOrderDetails
import unnamed.navigateSafely

/** Opens the details of a tapped order, as the side the list belongs to sees it. */
class OrderActionHandler(private val fragment: OrderListFragment) : (Order) -> Unit {
    override fun invoke(order: Order) {
        val filter: OrderFilterViewModel by fragment.navArgs()
        fragment.findNavController().navigateSafely(ActionToOrderDetails(order.orderNo, filter.type2Str == "buyer"))
    }
}
