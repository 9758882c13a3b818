package com.ralverex.popchillapp.ui.product.views

/** What the product menu asks the product page to do once the menu has closed. */
enum class MenuAction {
    SET_FEATURED,
    WITHDRAW_FEATURED,
    CREATE_GROUP,
}
