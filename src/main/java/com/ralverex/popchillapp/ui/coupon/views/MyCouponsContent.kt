/*
 * Shows a buyer's coupons under a tab row of scopes, with a code box for claiming one more. The
 * selected scope lives in viewModel.selectedFilter: the initial page and the tabs write it, and
 * the tab row reads it back. Coupons come as paging items from viewModel.filters, and a successful
 * claim refreshes them.
 */
package com.ralverex.popchillapp.ui.coupon.views

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material3.Button
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Tab
import androidx.compose.material3.TabRow
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.paging.compose.collectAsLazyPagingItems
import com.ralverex.popchillapp.R
import unnamed.CouponCollectViewModel

/** The scopes of my coupons, one tab each: all of them and the sellers' only. */
private val scopeTabs = listOf("all" to R.string.my_coupons_tab_all, "seller" to R.string.my_coupons_tab_seller)

/**
 * A buyer's collected coupons, one tab a scope, opening on [initialPage]; a coupon code typed in
 * is collected and the list loads again.
 */
@Composable
fun MyCouponsContent(viewModel: CouponCollectViewModel, initialPage: Int) {
    // Runs again whenever initialPage changes. initialPage must be 0 or 1, or indexing scopeTabs
    // throws.
    LaunchedEffect(initialPage) { viewModel.selectedFilter.value = scopeTabs[initialPage].first }
    val scope by viewModel.selectedFilter.collectAsState()
    val code by viewModel.codeState.collectAsState()
    val refusal by viewModel.searchQueryFlow.collectAsState()
    val coupons = viewModel.filters.collectAsLazyPagingItems()
    Column {
        // A scope that matches no tab gives -1, and coerceAtLeast turns that into tab 0. For
        // example, a scope of "x" highlights the first tab.
        TabRow(selectedTabIndex = scopeTabs.indexOfFirst { it.first == scope }.coerceAtLeast(0)) {
            scopeTabs.forEach { (tabScope, title) ->
                Tab(selected = tabScope == scope, onClick = { viewModel.selectedFilter.value = tabScope }, text = { Text(stringResource(title)) })
            }
        }
        Row(Modifier.padding(16.dp)) {
            // Every edit is uppercased before it is stored, so typing "ab12" keeps "AB12".
            OutlinedTextField(code, { viewModel.codeState.value = it.uppercase() }, Modifier.weight(1f), label = { Text(stringResource(R.string.my_coupons_code)) })
            // The callback refreshes the paged list so the claimed coupon can show. A blank or
            // spaces-only code leaves the button disabled.
            Button(onClick = { viewModel.collectCoupon { coupons.refresh() } }, enabled = code.isNotBlank()) { Text(stringResource(R.string.coupon_claim)) }
        }
        // The message line appears only while the flow holds a non-null text.
        refusal?.let { Text(it, Modifier.padding(horizontal = 16.dp)) }
        LazyColumn {
            // Indexing the paging items also asks for the next pages. A null entry is a row not
            // loaded yet and draws nothing.
            items(coupons.itemCount) { index ->
                val ticket = coupons[index] ?: return@items
                Column(Modifier.fillMaxWidth().padding(16.dp)) {
                    // Each of name, title and code is shown only when it is non-null.
                    ticket.name?.let { Text(it) }
                    ticket.title?.let { Text(it) }
                    ticket.couponCode?.let { Text(it) }
                }
                HorizontalDivider()
            }
        }
    }
}
