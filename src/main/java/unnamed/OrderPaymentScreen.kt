/*
 * Shows a seller's payouts under a top bar with a back button and two tabs. A saved tab index
 * picks the content. Index 1 shows PayoutHistoryContent. Any other index shows a lazy list of
 * pending sold orders, read from the view model's transactionHistory. Taps leave the screen
 * through the callbacks: onOrderClick gets the order number and onPayoutClick gets the payout's
 * id.
 */
package unnamed

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Tab
import androidx.compose.material3.TabRow
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.ralverex.popchillapp.R

/**
 * A seller's payouts, opening on [tabType]: the sold orders whose money is still to come (0), each
 * opening the order ([onOrderClick] with its number), and the payouts made (1), each opening its
 * details ([onPayoutClick] with its id).
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun OrderPaymentScreen(tabType: Int, viewModel: DashboardViewModel, onBack: () -> Unit, onOrderClick: (Long) -> Unit, onPayoutClick: (Int) -> Unit) {
    // rememberSaveable keeps the chosen tab across recreation, and tabType only seeds it on first
    // composition. A later change of tabType does not move the tab.
    var selected by rememberSaveable { mutableIntStateOf(tabType) }
    Column {
        TopAppBar(
            title = { Text(stringResource(R.string.order_payment_title)) },
            navigationIcon = { IconButton(onClick = onBack) { Icon(Icons.AutoMirrored.Filled.ArrowBack, contentDescription = null) } },
        )
        TabRow(selectedTabIndex = selected) {
            // The list's position is the tab index: 0 is pending and 1 is completed, matching the
            // check below.
            listOf(R.string.order_payment_tab_pending, R.string.order_payment_tab_completed).forEachIndexed { index, title ->
                Tab(selected = index == selected, onClick = { selected = index }, text = { Text(stringResource(title)) })
            }
        }
        // Only 1 shows payouts made, so any other starting tabType falls through to the pending
        // list.
        if (selected == 1) {
            PayoutHistoryContent(viewModel) { onPayoutClick(it.id) }
        } else {
            // Collected only while the pending tab is composed; switching tabs stops the
            // collection.
            val pending by viewModel.transactionHistory.collectAsState()
            // The empty message is drawn above a LazyColumn that is still composed, with no rows.
            if (pending.isEmpty()) EmptyView(stringResource(R.string.order_payment_pending_empty))
            LazyColumn {
                items(pending) { payout ->
                    Column(Modifier.fillMaxWidth().clickable { onOrderClick(payout.orderNo) }.padding(12.dp)) {
                        Text(payout.title, style = TypographyStyles.bodyLarge)
                        // The seller's share is formatted with the order's own currency.
                        Text(formatIntWithLabel(payout.sellerEarned, payout.currency), style = TypographyStyles.titleLarge)
                        Text(stringResource(R.string.order_payment_order_no, payout.orderNo), style = TypographyStyles.bodyMedium)
                    }
                    HorizontalDivider()
                }
            }
        }
    }
}
