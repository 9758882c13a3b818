package unnamed

import androidx.lifecycle.viewModelScope
import com.ralverex.popchillapp.data.models.product.UserProductDisplay
import com.ralverex.popchillapp.ui.feeds.SavedFragment
import kotlinx.coroutines.launch

/**
 * Handles a tap on the save button of an item in the saved products list.
 *
 * @property fragment Fragment that owns the list.
 */
class SavedProductToggleHandler(
    val fragment: SavedFragment
) : TriFunction<UserProductDisplay, Int, Boolean, Unit> {

    override fun invoke(product: UserProductDisplay, position: Int, isSaved: Boolean) {
        val adapter = fragment.adapter
        val viewModel = fragment.viewModel

        // A logged-out user only flips the login flag; the list and saved state stay untouched.
        if (!viewModel.userManager.account.isLoggedIn()) {
            viewModel.loggedIn.value = false
            return
        }

        val productsList = adapter.snapshot().items
        // Throws if the adapter snapshot has no item list.
        NullChecks.requireNonNull(productsList)
        
        // Locate and synchronize state values in the active list collection model
        val matchingItem = productsList.stream()
            .filter(ProductMatcher(product)::invoke)
            .findAny()
            .orElse(null)
        matchingItem.isSaved = isSaved
        
        product.isSaved = isSaved
        // The row is rebound before the request runs, so the change shows at once.
        adapter.notifyItemChanged(position)

        val savedViewModel = fragment.viewModel
        if (!savedViewModel.userManager.account.isLoggedIn()) {
            savedViewModel.loggedIn.value = false
        } else {
            // A null saved flag counts as saving.
            val save = product.isSaved != false
            // Only the latest save request is kept running.
            val job = savedViewModel.saveJob
            // A running request is cancelled, so rapid taps leave only the last choice running.
            if (job != null && job.isActive) {
                job.cancel(null)
            }
            savedViewModel.saveJob = savedViewModel.viewModelScope.launch {
                savedViewModel.saveProduct(product, save)
            }
        }
    }
}
