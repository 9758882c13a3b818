package com.ralverex.popchillapp.data.models.actions

import unnamed.b0a
import unnamed.sz9

/**
 * Property followAction travels under the key "action", not its own name.
 */
@b0a(generateAdapter = true)
data class FollowBody(
    @sz9(name = "type")
    val type: String,
    @sz9(name = "id")
    val id: Long,
    @sz9(name = "action")
    val followAction: Boolean
)
