package unnamed

import androidx.lifecycle.viewModelScope
import androidx.paging.cachedIn
import androidx.paging.map
import com.ralverex.popchillapp.data.models.product.toUserProductDisplay
import com.ralverex.popchillapp.ui.feeds.viewmodels.SavedViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.map

/**
 * Loads the user's saved products on the IO dispatcher, marks every product as saved and
 * publishes the cached paging data to the view model.
 */
class SavedListLoader(private val viewModel: SavedViewModel) {
    suspend fun load() {
        val repo = viewModel.repository
        AppLogger.log("getUserSavedStream")
        val pagingDataFlow = withContext(Dispatchers.IO) { repo.userSavedStream() }
        // Only building the stream runs on IO. Every product is mapped with true because this
        // stream holds saved items. cachedIn keeps loaded pages for viewModelScope's lifetime.
        // itemCount counts the products of each new list as its pages load.
        pagingDataFlow.map { pagingData ->
            var loaded = 0
            pagingData.map {
                viewModel.itemCount.value = ++loaded
                it.toUserProductDisplay(true)
            }
        }
                .cachedIn(viewModel.viewModelScope)
                .collect { viewModel.savedProducts.value = it }
    }
}
