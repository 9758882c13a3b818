package unnamed

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import androidx.paging.compose.collectAsLazyPagingItems
import com.ralverex.popchillapp.data.models.product.UserProductDisplay
import com.ralverex.popchillapp.ui.productlist.views.ProductListComposeFragment

/**
 * The product list: its title and its products two to a row (the browsing history as one list,
 * the other lists paged as they scroll); a product opens on a tap.
 */
@Composable
fun ProductListComposeScreen(fragment: ProductListComposeFragment) {
    val viewModel = fragment.composeViewModel
    val config = remember { fragment.buildListConfig() }
    val onClick = remember(config) { ProductClickHandler2(config, fragment) }
    val state by viewModel.uiStateFlow.collectAsState()
    val products by viewModel.productsFlow.collectAsState()
    val pages = viewModel.pagingDataFlow.collectAsLazyPagingItems()
    val whole = config.type.apiEndpoint == "getHistoryProduct"

    Column(Modifier.fillMaxSize()) {
        config.title?.let { Text(it, Modifier.padding(12.dp)) }
        (state as? ProductListUiState.Error)?.let { Text(it.message, Modifier.padding(12.dp)) }
        LazyVerticalGrid(columns = GridCells.Fixed(2), modifier = Modifier.fillMaxSize()) {
            items(if (whole) products.size else pages.itemCount) { index ->
                val product: UserProductDisplay = (if (whole) products[index] else pages[index]) ?: return@items
                Column(Modifier.clickable { onClick(product) }.padding(8.dp)) {
                    Text(product.title)
                    Text(product.priceDisplay)
                }
            }
        }
    }
}

/** Hands the list's config, built from the screen's arguments, to the view model, which loads the list. */
class ProductListComposeLoader(private val fragment: ProductListComposeFragment) {
    fun collect() {
        fragment.composeViewModel.configState.value = fragment.buildListConfig()
    }
}

/** Loads the list again when the screen comes back with a refresh pending. */
class ProductListComposeCollector(private val fragment: ProductListComposeFragment) {
    suspend fun collect() {
        fragment.viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.RESUMED) {
            if (fragment.hasPendingRefresh) {
                fragment.hasPendingRefresh = false
                fragment.composeViewModel.reload()
            }
        }
    }
}
