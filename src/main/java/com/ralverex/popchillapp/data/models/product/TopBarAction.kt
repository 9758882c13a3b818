/*
 * Enum of the top bar actions, search and share.
 */
package com.ralverex.popchillapp.data.models.product

enum class TopBarAction {
    SEARCH, SHARE
}
