package com.ralverex.popchillapp.ui.coupon.views

import androidx.compose.foundation.layout.Column
import androidx.compose.material3.Tab
import androidx.compose.material3.TabRow
import androidx.compose.material3.TextButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.key
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.platform.LocalView
import androidx.compose.ui.res.stringResource
import androidx.navigation.findNavController
import com.ralverex.popchillapp.R
import kotlinx.coroutines.launch
import unnamed.ApiOutcome
import unnamed.CouponViewModel
import unnamed.ResultHandler
import unnamed.TicketScreen
import unnamed.closeSellerCoupon

/** The tabs of my coupons, by the status the server lists them under. */
private val couponTabs = listOf(
    "pending" to R.string.coupon_tab_pending,
    "ongoing" to R.string.coupon_tab_ongoing,
    "closed" to R.string.coupon_tab_closed,
)

/**
 * My coupons as a seller, one tab a status, opening on [tabIndex], and a way to create one. Closing
 * a coupon reloads the tabs and shows the closed one.
 */
@Composable
fun MyCouponsPageContent(viewModel: CouponViewModel, tabIndex: Int) {
    var selected by rememberSaveable { mutableIntStateOf(tabIndex) }
    val scope = rememberCoroutineScope()
    LaunchedEffect(viewModel) {
        viewModel.events.collect { event -> event.targetPageIndex?.let { selected = it } }
    }
    val view = LocalView.current
    Column {
        TextButton(onClick = { view.findNavController().navigate(R.id.action_to_create_coupon) }) { Text(stringResource(R.string.create_coupon_title)) }
        TabRow(selectedTabIndex = selected) {
            couponTabs.forEachIndexed { index, (_, title) ->
                Tab(selected = index == selected, onClick = { selected = index }, text = { Text(stringResource(title)) })
            }
        }
        val tabType = couponTabs[selected].first
        key(tabType) {
            // The coupon detail and edit screens are not in the build yet: their buttons do nothing.
            TicketScreen(
                vm = viewModel,
                tabType = tabType,
                onTicketClick = {},
                onApprove = {},
                onDisapprove = { ticket ->
                    scope.launch {
                        when (val result = viewModel.repository.closeSellerCoupon(ticket.id)) {
                            is ApiOutcome.Success<*> -> viewModel.sendRefreshEvent(2, true)
                            is ApiOutcome.Failure -> ResultHandler.onResultDefault(viewModel, result.error, result.errorMessage)
                        }
                    }
                },
                onFollow = {},
            )
        }
    }
}
