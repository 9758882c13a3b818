/*
 * Shows a search field bound to the view model's search state, above a paged list from
 * searchPagingFlow. Typing only updates queryInput; the search is applied only when the keyboard's
 * search action fires. Card taps, off-sale and delete go to the caller's callbacks with the
 * product number. Because MyProductsErrorDialog shares the same view model, refused changes also
 * show their message here.
 */
package com.ralverex.popchillapp.ui.main.my.compose

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.ImeAction
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.paging.compose.collectAsLazyPagingItems
import com.ralverex.popchillapp.R
import com.ralverex.popchillapp.ui.main.my.MyProductsErrorDialog
import unnamed.MyProductsViewModel

/**
 * The search of my products: the typed keyword is searched on the keyboard's search action; a
 * found product's card opens it, its delete asks to delete it and, on sale, its off-sale asks to take it off sale (a refusal shows the server's message). [tabFilter] is the tab it was
 * opened from.
 */
@Composable
fun SearchScreen(
    viewModel: MyProductsViewModel,
    tabFilter: String,
    onBack: () -> Unit,
    onCardClick: (Long) -> Unit,
    onDeleteClick: (String, Long) -> Unit,
) {
    // queryInput is what the field displays, and it changes on every keystroke through
    // updateQueryInput.
    val search by viewModel.searchStateFlow.collectAsStateWithLifecycle()
    // This screen never re-creates the paging flow; which query it pages is decided inside the
    // view model.
    val results = viewModel.searchPagingFlow.collectAsLazyPagingItems()
    val spacing = dimensionResource(R.dimen.default_spacing)
    Column(modifier = Modifier.fillMaxSize()) {
        Row {
            Text(stringResource(R.string.cancel), Modifier.clickable(onClick = onBack).padding(spacing))
            // ImeAction.Search shows a search key, and only its onSearch calls applySearchQuery.
            OutlinedTextField(
                value = search.queryInput,
                onValueChange = viewModel::updateQueryInput,
                modifier = Modifier.fillMaxWidth(),
                placeholder = { Text(stringResource(R.string.my_products_search)) },
                singleLine = true,
                keyboardOptions = KeyboardOptions(imeAction = ImeAction.Search),
                keyboardActions = KeyboardActions(onSearch = { viewModel.applySearchQuery() }),
            )
        }
        LazyColumn {
            // An item can be null as a placeholder while its page loads; such a slot shows only
            // the divider.
            items(results.itemCount) { index ->
                results[index]?.let { product ->
                    Row {
                        Text("${product.title} ${product.priceDisplay}", Modifier.weight(1f).clickable { onCardClick(product.no) }.padding(spacing))
                        // Off-sale appears only when status is "selling", and it reports
                        // "off_shelf" through the same callback that delete uses.
                        if (product.status == "selling") Text(stringResource(R.string.my_products_off_shelf), Modifier.clickable { onDeleteClick("off_shelf", product.no) }.padding(spacing))
                        // Delete appears on every result, whatever its status.
                        Text(stringResource(R.string.my_products_delete), Modifier.clickable { onDeleteClick("delete", product.no) }.padding(spacing))
                    }
                }
                HorizontalDivider()
            }
        }
    }
    // Called after the column, so a shown dialog draws over the screen.
    MyProductsErrorDialog(viewModel)
}
