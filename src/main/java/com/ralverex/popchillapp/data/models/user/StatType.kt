package com.ralverex.popchillapp.data.models.user

/**
 * Seven constants; their ordinals follow declaration order, so reordering changes them.
 */
enum class StatType {
    PRODUCTS,
    SHARING,
    FOLLOWING,
    FOLLOWERS,
    SELLING_COUNT,
    AUTHENTICATION_PASS,
    CHAT_RESPONSE
}
