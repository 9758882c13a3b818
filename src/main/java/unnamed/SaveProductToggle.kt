/*
 * Toggles the saved flag of a product in the chat view model, given its product number. Similar
 * products are searched first, then recorded products. In the first list that matches, the item's
 * flag is flipped and a save coroutine is launched. When the number is also the page's main
 * product, the main save toggle is set to the same value.
 */
package unnamed

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

internal class SaveProductToggle(arity: Int, receiver: Any?, owner: Class<*>, name: String, signature: String, flag: Int) : s08(arity, receiver, owner, name, signature, flag), Function1<Long, Unit> {
    override fun invoke(productNo: Long) {
        val viewModel = (receiver as ChatController).viewModel
        val uiState = viewModel.uiState.value
        val isMainProduct = uiState.productNo == productNo
        val similarProduct = uiState.similarProducts.find { it.productNo == productNo }
        if (similarProduct != null) {
            val newSaved = !similarProduct.isSaved
            viewModel.updateSimilarSaved(productNo, newSaved)
            if (!viewModel.isSyncEnabled()) {
                viewModel.viewModelScope.launch(block = SimilarProductSaveContinuation(viewModel, null))
            } else {
                // With sync on, any earlier similar-product save job is cancelled and replaced, so
                // only the latest toggle keeps running. The record branch below keeps no such
                // handle.
                viewModel.saveJob?.cancel()
                viewModel.saveJob = viewModel.viewModelScope.launch(block = SetPageSavedAndSyncCoroutine(viewModel, newSaved, productNo, null))
            }
            if (isMainProduct) {
                viewModel.updateSaveToggle(newSaved)
            }
        } else {
            // This lookup runs only when no similar product matched. A number found in neither
            // list does nothing.
            val recordProduct = uiState.recordProducts.find { it.productNo == productNo }
            if (recordProduct != null) {
                val newSaved = !recordProduct.isSaved
                viewModel.updateRecordSaved(productNo, newSaved)
                if (!viewModel.isSyncEnabled()) {
                    viewModel.viewModelScope.launch(block = RecentlySaveClickJob(viewModel, null))
                } else {
                    viewModel.viewModelScope.launch(block = SaveRecentlyProductCoroutine(viewModel, newSaved, productNo, null))
                }
                if (isMainProduct) {
                    viewModel.updateSaveToggle(newSaved)
                }
            }
        }
    }
}
