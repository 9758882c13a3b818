package com.ralverex.popchillapp.data.models.bargain

import unnamed.b0a
import unnamed.sz9

@b0a(generateAdapter = true)
data class BargainItem(
    @sz9(name = "id") val id: Int,
    @sz9(name = "role") val role: String,
    @sz9(name = "currency") val currency: String,
    @sz9(name = "price") val price: Int,
    @sz9(name = "sent_at") val sentAt: String,
    @sz9(name = "msg_type") val msgType: Int
) {
    /**
     * An exact, case-sensitive match; as a body property it is left out of equals and copy.
     */
    val isBuyer: Boolean = role == "buyer"
}
