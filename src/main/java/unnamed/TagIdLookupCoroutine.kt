/*
 * Looks up a tag name through the view model's repository and passes a found id to onResult. A
 * null id or a failure instead puts an error state into uiState, and other outcomes do nothing.
 */
package unnamed

suspend fun tagIdLookup(
    viewModel: ProductListComposeViewModel,
    tagName: String,
    onResult: (Long) -> Unit
) {
    when (val outcome = viewModel.repository.getProductDetails(tagName)) {
        is ApiOutcome.Success -> {
            val id = outcome.value
            if (id != null) {
                onResult(id)
            } else {
                viewModel.uiState.value = ProductListUiState.Error("找不到標籤")
            }
        }
        is ApiOutcome.Failure -> {
            viewModel.uiState.value = ProductListUiState.Error(outcome.message ?: "載入標籤失敗")
        }
        else -> Unit
    }
}
