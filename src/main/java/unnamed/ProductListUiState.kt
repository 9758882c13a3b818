package unnamed

/** What the product list shows: loading, its products, no products, or an error's message. */
sealed class ProductListUiState {
    object Loading : ProductListUiState()
    object Content : ProductListUiState()
    object Empty : ProductListUiState()
    data class Error(val message: String) : ProductListUiState()
}
