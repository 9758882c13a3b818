package com.ralverex.popchillapp.ui.main.my

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalView
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.core.os.bundleOf
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.findNavController
import androidx.paging.compose.collectAsLazyPagingItems
import com.ralverex.popchillapp.R
import unnamed.DialogEvent
import unnamed.MyProductsViewModel
import unnamed.SellerType

/**
 * My products: a tab a status with its count, the products of the selected tab (a tap opens one's
 * page; one on sale is taken off sale, one not sold deleted, a refusal showing the server's
 * message), and the way to search them.
 */
@Composable
fun MyProductsModule(viewModel: MyProductsViewModel) {
    val state by viewModel.productsStateFlow.collectAsStateWithLifecycle()
    val status = state.tabs[state.selectedTab].type.value
    val products = remember(status) { viewModel.productsOf(status) }.collectAsLazyPagingItems()
    val view = LocalView.current
    val spacing = dimensionResource(R.dimen.default_spacing)
    val titles = mapOf(SellerType.SELLING to R.string.my_products_selling, SellerType.NOT_SELLING to R.string.my_products_not_selling, SellerType.SOLD_OUT to R.string.my_products_sold_out)
    Column(modifier = Modifier.fillMaxSize()) {
        Text(
            stringResource(R.string.my_products_search),
            Modifier.fillMaxWidth().clickable { view.findNavController().navigate(R.id.myProductsSearchFragment) }.padding(spacing),
        )
        Row {
            state.tabs.forEachIndexed { index, tab ->
                Text(
                    stringResource(titles.getValue(tab.type), tab.count),
                    Modifier.clickable { viewModel.selectTab(index) }.padding(spacing),
                    fontWeight = if (index == state.selectedTab) FontWeight.Bold else null,
                )
            }
        }
        state.notification?.let { Text(it.content, Modifier.padding(spacing)) }
        LazyColumn {
            items(products.itemCount) { index ->
                // A tapped product opens its page, as a found one does in the search of my products.
                products[index]?.let {
                    val details = if (status == "selling") R.id.navigation_sell_details else R.id.navigation_play_details
                    // A product on sale is taken off it, and one not sold deleted, by the screen's handlers
                    // of the menu actions set on its own entry (each asks first).
                    val act = { type: String -> view.findNavController().currentBackStackEntry?.savedStateHandle?.set("PRODUCT_MENU_ACTION_KEY", type to it.no) }
                    Row {
                        Text("${it.title} ${it.priceDisplay}", Modifier.weight(1f).clickable { view.findNavController().navigate(details, bundleOf("productNo" to it.no)) }.padding(spacing))
                        if (status == "selling") Text(stringResource(R.string.my_products_off_shelf), Modifier.clickable { act("offShelf") }.padding(spacing))
                        if (!it.isSoldOut) Text(stringResource(R.string.my_products_delete), Modifier.clickable { act("delete") }.padding(spacing))
                    }
                }
                HorizontalDivider()
            }
        }
    }
    MyProductsErrorDialog(viewModel)
}

/**
 * The server's message of a refused change (a delete, an off-sale) in a dialog, as the view model
 * sends it on its events; the screens here have no sheet for its Dismiss to close.
 */
@Composable
fun MyProductsErrorDialog(viewModel: MyProductsViewModel) {
    val errorMessage = rememberSaveable { mutableStateOf<String?>(null) }
    LaunchedEffect(Unit) {
        viewModel.events.collect { dialogEvent ->
            if (dialogEvent is DialogEvent.ShowErrorDialog) errorMessage.value = dialogEvent.message
        }
    }
    errorMessage.value?.let { msg ->
        AlertDialog(
            onDismissRequest = { errorMessage.value = null },
            confirmButton = {
                TextButton(onClick = { errorMessage.value = null }) {
                    Text(text = stringResource(android.R.string.ok))
                }
            },
            text = { Text(text = msg) }
        )
    }
}
