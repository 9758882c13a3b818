package com.ralverex.popchillapp.data.models.bargain

import unnamed.sz9

/**
 * Both ids are non-null Ints, so neither can be omitted when building this body.
 */
data class AcceptBargainBody(
    @sz9(name = "product_bargain_id") val productBargainId: Int,
    @sz9(name = "item_id") val itemId: Int
)
