/*
 * Draws the product search results from the view model's query, search state and paged items. A
 * top row shows the query and opens the sort or filter destination, passing the view model's
 * current choice. Below it, one body is picked: a no-results note, an error message, or a
 * two-column grid of the loaded products.
 */
package unnamed

import androidx.compose.foundation.clickable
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
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.navigation.fragment.findNavController
import androidx.paging.LoadState
import androidx.paging.compose.collectAsLazyPagingItems
import com.ralverex.popchillapp.R
import com.ralverex.popchillapp.data.models.search.product.toUserProductDisplay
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
    // The grid's reads of items drive paging, so further pages load as it scrolls toward the
    // loaded end.
    val items = viewModel.pagingData.collectAsLazyPagingItems()
    // Keyed on fragment, so recompositions reuse one listener, and a new one is built only when
    // the fragment changes.
    val onProductClick = remember(fragment) { SearchResultClickListener(fragment) }
    // The view model calls any answer a success: a search that loaded all its pages and found
    // nothing shows the note as the empty state does.
    val noMatch = state is LceUiState.Success && items.loadState.refresh is LoadState.NotLoading &&
        items.loadState.append.endOfPaginationReached && items.itemCount == 0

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
        // Copying the delegated state into a local lets the when branches smart-cast it, so
        // message can be read in the Error branch.
        val current = state
        when {
            // Branch order decides overlaps: the empty note wins over an error. Any state that
            // matches neither branch falls through to the grid, which shows whatever items are
            // already loaded.
            current is LceUiState.Empty || noMatch -> Text(stringResource(R.string.search_products_empty), Modifier.padding(16.dp))
            current is LceUiState.Error -> Text(current.message, Modifier.padding(16.dp))
            else -> LazyVerticalGrid(columns = GridCells.Fixed(2), modifier = Modifier.fillMaxSize()) {
                items(items.itemCount) { index ->
                    val product = items[index] ?: return@items
                    // The listener takes the product in its display form, so it is converted on
                    // each tap.
                    Column(Modifier.clickable { onProductClick(product.toUserProductDisplay()) }.padding(8.dp)) {
                        Text(product.title)
                        Text(product.priceDisplay)
                    }
                }
            }
        }
    }
}
