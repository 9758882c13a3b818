package unnamed

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.navigation.fragment.findNavController
import androidx.paging.compose.collectAsLazyPagingItems
import com.ralverex.popchillapp.R
import com.ralverex.popchillapp.ui.search.products.views.SearchProductResultsFragment

/**
 * The product search results: the keyword, the sort and filter buttons (each opening its sheet
 * with the current choice), and the found products two to a row, paged as the list scrolls.
 */
@Composable
fun SearchProductResultsContent(fragment: SearchProductResultsFragment) {
    val viewModel = fragment.viewModel
    val query by viewModel.currentQuery.collectAsState()
    val state by viewModel.searchState.collectAsState()
    val items = viewModel.pagingData.collectAsLazyPagingItems()

    Column(Modifier.fillMaxSize()) {
        Row(Modifier.fillMaxWidth().padding(horizontal = 12.dp)) {
            Text(query, Modifier.weight(1f).padding(vertical = 12.dp))
            TextButton(onClick = { fragment.findNavController().navigateSafely(ActionToSort(viewModel.sortType.value)) }) {
                Text(stringResource(R.string.search_sort_title))
            }
            TextButton(onClick = { fragment.findNavController().navigateSafely(ActionToFilterContainer(viewModel.filterState.value)) }) {
                Text(stringResource(R.string.search_filter_title))
            }
        }
        when (val current = state) {
            is LceUiState.Empty -> Text(stringResource(R.string.search_products_empty), Modifier.padding(16.dp))
            is LceUiState.Error -> Text(current.message, Modifier.padding(16.dp))
            else -> LazyVerticalGrid(columns = GridCells.Fixed(2), modifier = Modifier.fillMaxSize()) {
                items(items.itemCount) { index ->
                    val product = items[index] ?: return@items
                    Column(Modifier.padding(8.dp)) {
                        Text(product.title)
                        Text(product.priceDisplay)
                    }
                }
            }
        }
    }
}
