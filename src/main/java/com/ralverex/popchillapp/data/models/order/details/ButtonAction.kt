/*
 * Two actions an order-details button can trigger, in a fixed ordinal order.
 */
package com.ralverex.popchillapp.data.models.order.details

enum class ButtonAction {
    COMPLETE_ORDER,
    RESUME_SELLING
}
