/*
 * Holds one of three bargain states: hidden, new bargain, or an existing bargain identified by its
 * id.
 */
package com.ralverex.popchillapp.data.models.product

sealed class BargainState {
    data object Hidden : BargainState()
    data object ShowNewBargain : BargainState()
    data class ShowExistingBargain(val bargainId: Int) : BargainState()
}
