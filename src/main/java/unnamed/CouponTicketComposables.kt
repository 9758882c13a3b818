/*
 * Draws seller coupon tickets as a paged, pull-to-refresh list with per-tab action buttons.
 * TicketScreen makes sure the view model holds a paging flow for the tab, collects it and passes
 * the items to TicketMenu. TicketMenu draws one TicketDetails card per loaded ticket. Each card
 * ends with TicketActionButtons, which picks buttons from the tab string and the ticket's discount
 * subtype. Every callback is bound to its ticket in TicketMenu, so the lower levels only take
 * plain lambdas.
 */
package unnamed

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.pullrefresh.PullRefreshIndicator
import androidx.compose.material.pullrefresh.pullRefresh
import androidx.compose.material.pullrefresh.rememberPullRefreshState
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewModelScope
import androidx.paging.LoadState
import androidx.paging.PagingData
import androidx.paging.compose.LazyPagingItems
import androidx.paging.compose.collectAsLazyPagingItems
import com.microsoft.clarity.modifiers.clarityMask
import com.ralverex.popchillapp.R
import com.ralverex.popchillapp.data.models.coupon.SellerCouponTicket
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

@Composable
fun TicketActionButtons(
    tabType: String,
    ticket: SellerCouponTicket,
    onApprove: () -> Unit,
    onDisapprove: () -> Unit,
    onFollow: () -> Unit,
) {
    // Tabs are matched by exact lowercase strings, and any other value falls through to the same
    // result as a plain "ongoing" ticket.
    val isPending = tabType == "pending"
    val isClosed = tabType == "closed"
    val isOngoingFollowerGift = tabType == "ongoing" && ticket.discountSubtype == "new_follower_gift"

    // Cases: "pending" shows all three buttons; "closed" shows only Disapprove; an "ongoing"
    // new_follower_gift ticket shows only Follow; any other ongoing ticket shows Disapprove and
    // Follow. Follow is hidden only when closed, and Disapprove is always shown then, so at least
    // one button is visible.
    val showApprove = isPending
    val showDisapprove = isClosed || !isOngoingFollowerGift
    val showFollow = !isClosed

    // Số lượng nút hiển thị
    val visibleCount = listOf(showApprove, showDisapprove, showFollow).count { it }

    // Buttons fill the 40dp height, so this height sets their size.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .height(40.dp)
            .padding(horizontal = dimensionResource(id = R.dimen.sizepx16)),
    ) {
        // With a single button, this weighted spacer takes the free width and pushes the fixed
        // 100dp button to the right edge.
        if (visibleCount == 1) {
            Spacer(modifier = Modifier.weight(1f))
        }
        if (showApprove) {
            ActionButton(
                text = stringResource(id = R.string.btn_approve),
                onClick = onApprove,
                isFullWidth = visibleCount != 1,
            )
            if (showDisapprove || showFollow) {
                Spacer(modifier = Modifier.width(dimensionResource(id = R.dimen.sizepx16)))
            }
        } else if (visibleCount != 1) {
            // A hidden button leaves an empty weighted slot plus its gap, so the remaining buttons
            // stay in their third-width columns. For example, an ongoing ticket gives an empty
            // slot, then Disapprove, then Follow.
            Spacer(modifier = Modifier.weight(1f))
            if (showDisapprove || showFollow) {
                Spacer(modifier = Modifier.width(dimensionResource(id = R.dimen.sizepx16)))
            }
        }
        if (showDisapprove) {
            ActionButton(
                text = stringResource(id = R.string.btn_disapprove),
                onClick = onDisapprove,
                isFullWidth = visibleCount != 1,
            )
            if (showFollow) {
                Spacer(modifier = Modifier.width(dimensionResource(id = R.dimen.sizepx16)))
            }
        } else if (visibleCount != 1) {
            // Same slot filler as for Approve. The visibleCount != 1 guard stops a second weighted
            // spacer from sharing space with the leading one in the single-button layout.
            Spacer(modifier = Modifier.weight(1f))
            if (showFollow) {
                Spacer(modifier = Modifier.width(dimensionResource(id = R.dimen.sizepx16)))
            }
        }
        if (showFollow) {
            ActionButton(
                text = stringResource(id = R.string.btn_follow),
                onClick = onFollow,
                isFullWidth = visibleCount != 1,
            )
        } else if (visibleCount != 1) {
            // Nothing follows the last slot, so no gap spacer is added here.
            Spacer(modifier = Modifier.weight(1f))
        }
    }
}

@Composable
fun RowScope.ActionButton(
    text: String,
    onClick: () -> Unit,
    isFullWidth: Boolean,
) {
    // Weight only works inside a RowScope, which is why this is an extension on RowScope. The
    // fixed 100dp width is used when the button is alone in the row.
    val widthModifier = if (isFullWidth) {
        Modifier.weight(1f)
    } else {
        Modifier.width(100.dp)
    }
    // fillMaxHeight stretches the button to the height of the calling row.
    Button(
        onClick = onClick,
        modifier = widthModifier.fillMaxHeight(),
        shape = RoundedCornerShape(4.dp),
        border = BorderStroke(1.dp, colorResource(id = R.color.app_primary_base)),
        colors = ButtonDefaults.buttonColors(
            contentColor = colorResource(id = R.color.app_primary_base),
        ),
    ) {
        Text(text = text)
    }
}

@Composable
fun TicketDetails(
    ticket: SellerCouponTicket,
    tabType: String,
    onTicketClick: () -> Unit,
    onApprove: () -> Unit,
    onDisapprove: () -> Unit,
    onFollow: () -> Unit,
) {
    Column(
        modifier = Modifier.fillMaxWidth(),
    ) {
        // This dark 12dp strip above each card separates consecutive tickets in the list.
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .height(12.dp)
                .background(colorResource(id = R.color.ralverex_light_black)),
        )
        // clickable sits before padding, so the top padding is also part of the tap area. The
        // action buttons handle their own taps, so pressing them does not fire onTicketClick.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .background(colorResource(id = R.color.edit_profile_background))
                .clickable(onClick = onTicketClick)
                .padding(top = dimensionResource(id = R.dimen.sizepx16)),
        ) {
            // Header
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = dimensionResource(id = R.dimen.sizepx16)),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // weight(1f, fill = false) lets a long name shrink and stay on one line without
                // stretching short names, so the scope label next to it stays visible.
                Text(
                    text = ticket.name,
                    modifier = Modifier.weight(1f, fill = false),
                    color = colorResource(id = R.color.app_primary_base),
                    maxLines = 1,
                    style = TypographyStyles.subheading,
                )
                Spacer(modifier = Modifier.width(8.dp))
                Text(
                    text = ticket.scopeCouponLabel,
                    color = colorResource(id = R.color.gray_768),
                    style = TypographyStyles.bodyMedium,
                )
            }
            Spacer(modifier = Modifier.height(dimensionResource(id = R.dimen.coupon_ticket_spacing)))
            ThemedDivider(12)
            Spacer(modifier = Modifier.height(dimensionResource(id = R.dimen.coupon_ticket_divider_spacing)))

            // Content
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = dimensionResource(id = R.dimen.sizepx16)),
            ) {
                Text(
                    text = ticket.title,
                    color = colorResource(id = R.color.app_primary_base),
                    maxLines = 1,
                    style = TypographyStyles.heading,
                )
                Text(
                    text = ticket.couponDuring,
                    color = colorResource(id = R.color.app_primary_base),
                    maxLines = 1,
                    style = TypographyStyles.bodyMedium,
                )
            }
            Spacer(modifier = Modifier.height(dimensionResource(id = R.dimen.coupon_ticket_divider_spacing)))
            ThemedDivider(12)
            Spacer(modifier = Modifier.height(dimensionResource(id = R.dimen.coupon_ticket_spacing)))

            // Bottom
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = dimensionResource(id = R.dimen.sizepx16)),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // clarityMask marks the coupon code for masking in Microsoft Clarity session
                // captures. The weight lets the code take the space the used-times label leaves.
                Text(
                    text = ticket.couponCode,
                    modifier = Modifier.weight(1f).clarityMask(),
                    color = colorResource(id = R.color.sec_primary),
                    style = TypographyStyles.bodyMedium,
                )
                Text(
                    text = ticket.usedTimesLabel,
                    color = colorResource(id = R.color.app_primary_base),
                    style = TypographyStyles.bodyMedium,
                )
            }
            Spacer(modifier = Modifier.height(dimensionResource(id = R.dimen.coupon_ticket_spacing)))
            ThemedDivider(12)
            Spacer(modifier = Modifier.height(dimensionResource(id = R.dimen.coupon_ticket_spacing)))

            // Action buttons
            TicketActionButtons(
                tabType = tabType,
                ticket = ticket,
                onApprove = onApprove,
                onDisapprove = onDisapprove,
                onFollow = onFollow,
            )
            Spacer(modifier = Modifier.height(dimensionResource(id = R.dimen.sizepx16)))
        }
    }
}

@Composable
fun TicketMenu(
    tickets: LazyPagingItems<SellerCouponTicket>,
    tabType: String,
    onTicketClick: (SellerCouponTicket) -> Unit,
    onApprove: (SellerCouponTicket) -> Unit,
    onDisapprove: (SellerCouponTicket) -> Unit,
    onFollow: (SellerCouponTicket) -> Unit,
) {
    // Paged items are read by index, which lets the paging library load more pages as the list
    // scrolls near the end.
    LazyColumn(modifier = Modifier.fillMaxSize()) {
        // itemCount includes placeholders, so entries may be null before their page has loaded.
        items(tickets.itemCount) { index ->
            val ticket = tickets[index]
            // Null placeholders draw nothing, so unloaded rows take no height.
            if (ticket != null) {
                TicketDetails(
                    ticket = ticket,
                    tabType = tabType,
                    onTicketClick = { onTicketClick(ticket) },
                    onApprove = { onApprove(ticket) },
                    onDisapprove = { onDisapprove(ticket) },
                    onFollow = { onFollow(ticket) },
                )
            }
        }
    }
}

@OptIn(ExperimentalMaterialApi::class)
@Composable
fun TicketScreen(
    vm: CouponViewModel,
    tabType: String,
    onTicketClick: (SellerCouponTicket) -> Unit,
    onApprove: (SellerCouponTicket) -> Unit,
    onDisapprove: (SellerCouponTicket) -> Unit,
    onFollow: (SellerCouponTicket) -> Unit,
) {
    // Initialize pager state for this tab
    if (!vm.couponStates.containsKey(tabType)) {
        // The empty flow is stored before loading starts, so later recompositions see the key and
        // do not start another load for this tab.
        vm.couponStates[tabType] = MutableStateFlow(PagingData.empty())
        // The load runs in the view model's scope, so it keeps going if this composable leaves the
        // composition.
        vm.viewModelScope.launch {
            vm.loadCoupons(tabId = tabType)
        }
    }

    // The remember is keyed on the flow instance, so if the view model puts a new flow under the
    // tab, it is wrapped and collected again. The entry exists at this point because the block
    // above fills it when missing.
    val tickets = remember(vm.couponStates[tabType]) { vm.couponStates[tabType]!!.asStateFlow() }.collectAsLazyPagingItems()
    var isRefreshing by remember { mutableStateOf(false) }

    // This effect reruns on every load state change. It clears the spinner once the refresh is no
    // longer Loading, whether the refresh succeeded or failed.
    LaunchedEffect(tickets.loadState) {
        if (tickets.loadState.refresh !is LoadState.Loading) {
            isRefreshing = false
        }
    }

    // A pull sets isRefreshing right away so the indicator shows, then reloads the tab the same
    // way as the first load. The flag drops only through the effect above.
    val pullRefreshState = rememberPullRefreshState(
        refreshing = isRefreshing,
        onRefresh = {
            isRefreshing = true
            vm.viewModelScope.launch {
                vm.loadCoupons(tabId = tabType)
            }
        },
    )

    Box(
        modifier = Modifier
            .fillMaxSize()
            .background(colorResource(id = R.color.ralverex_light_black))
            .pullRefresh(pullRefreshState),
    ) {
        TicketMenu(
            tickets = tickets,
            tabType = tabType,
            onTicketClick = onTicketClick,
            onApprove = onApprove,
            onDisapprove = onDisapprove,
            onFollow = onFollow,
        )
        // The indicator is declared after the list, so it draws on top of the list at the top
        // center.
        PullRefreshIndicator(
            refreshing = isRefreshing,
            state = pullRefreshState,
            modifier = Modifier.align(Alignment.TopCenter),
        )
    }
}
