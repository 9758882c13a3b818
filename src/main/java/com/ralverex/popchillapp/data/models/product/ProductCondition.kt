package com.ralverex.popchillapp.data.models.product

import unnamed.b0a
import unnamed.sz9

/**
 * Only note is optional, and a missing or null "note" key gives null.
 */
@b0a(generateAdapter = true)
data class ProductCondition(
        @sz9(name = "id") val id: Int,
        @sz9(name = "display_name") val name: String,
        @sz9(name = "note") val note: String?
) {

}
