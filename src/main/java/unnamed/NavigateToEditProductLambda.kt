/*
 * Emits a navigate-to-edit event carrying the current UI state's product number.
 */
package unnamed

suspend fun ProductViewModel.navigateToEditProduct() {
    editorStateFlow.emit(ProductEvent.NavigateToEditProduct(productNo = uiState.value.productNo))
}
