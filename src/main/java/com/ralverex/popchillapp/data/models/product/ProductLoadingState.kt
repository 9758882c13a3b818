/*
 * Models product loading as a closed set of states, where only Error carries a message.
 */
package com.ralverex.popchillapp.data.models.product

sealed class ProductLoadingState {
    data object Idle : ProductLoadingState()
    data object Loading : ProductLoadingState()
    data object Success : ProductLoadingState()
    data object Refreshing : ProductLoadingState()
    data class Error(val message: String) : ProductLoadingState()
}
