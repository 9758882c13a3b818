/*
 * Lists four event kinds: viewing content, purchase, registration and adding to cart.
 */
package com.ralverex.popchillapp.data.models.meta

enum class EventType {
    VIEW_CONTENT,
    PURCHASE,
    REGISTER,
    ADD_TO_CART
}
