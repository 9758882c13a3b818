package com.ralverex.popchillapp.data.models.actions

import unnamed.b0a
import unnamed.sz9

/**
 * The property follow is sent as "action", the same key FollowBody uses.
 */
@b0a(generateAdapter = true)
data class LikeProductBody(
    @sz9(name = "product_no")
    val productNo: Long,
    @sz9(name = "action")
    val follow: Boolean
)
