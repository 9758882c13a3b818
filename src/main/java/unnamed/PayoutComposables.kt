/*
 * Draws a paged payout history screen in Jetpack Compose, driven by DashboardViewModel.
 * PayoutHistoryContent collects the view model's tab, date range, item list, error and paging
 * flows, plus a message LiveData. It draws a row of period filters, an optional custom-range row
 * and a list of PayoutItem rows. The first three filters call selectTab; the custom filter and the
 * date buttons open DateRangePickerDialog, whose confirmed range goes to setRange. When the last
 * row appears and paging is allowed, loadMore is requested, and any non-empty message shows in a
 * snackbar over the list.
 */
package unnamed

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.DateRangePicker
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.SelectableDates
import androidx.compose.material3.SnackbarHost
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.rememberDateRangePickerState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import androidx.compose.runtime.livedata.observeAsState
import com.ralverex.popchillapp.R
import com.ralverex.popchillapp.data.models.payment.Payout
import com.ralverex.popchillapp.data.models.payment.PayoutType
import com.ralverex.popchillapp.data.models.payment.getType
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

/**
 * One clickable payout row: an icon, then title and signed amount on one line, deposit info and
 * description below, and a divider at the bottom.
 */
@Composable
fun PayoutItem(
    payout: Payout,
    onClick: () -> Unit
) {
    // Only PayoutType.APPROPRIATION changes the drawing; every other type returned by getType gets
    // the transfer icon.
    val type = getType(payout.type)
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .background(
                color = colorResource(R.color.white_1),
                shape = RectangleShape
            )
            .clickable(onClick = onClick)
            .padding(horizontal = 12.dp, vertical = 12.dp)
    ) {
        Row(
            modifier = Modifier.fillMaxWidth(),
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.spacedBy(12.dp)
        ) {
            // Color.Unspecified leaves the drawable's own colors untinted.
            Icon(
                painter = painterResource(id = if (type == PayoutType.APPROPRIATION) R.drawable.dashboard_ashboard_deposit_icon_appro else R.drawable.dashboard_ashboard_union_icon_transfertoatm),
                contentDescription = null,
                modifier = Modifier.size(60.dp),
                tint = Color.Unspecified
            )
            // weight(1f) gives this column all the width left after the 60dp icon and the 12dp
            // gap.
            Column(
                modifier = Modifier.weight(1f),
                verticalArrangement = Arrangement.spacedBy(0.dp)
            ) {
                // SpaceBetween pins the title to the left edge and the amount to the right edge.
                Row(
                    modifier = Modifier.fillMaxWidth(),
                    horizontalArrangement = Arrangement.SpaceBetween,
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    Text(
                        text = payout.title,
                        style = TypographyStyles.bodyLarge
                    )
                    // The amount and its currency are passed to formatSignedWithLabel, and its
                    // result is shown as the text.
                    Text(
                        text = formatSignedWithLabel(
                            payout.amount,
                            payout.currency
                        ),
                        style = TypographyStyles.titleLarge,
                        color = colorResource(R.color.black_2)
                    )
                }
                Text(
                    text = payout.depositInfo,
                    modifier = Modifier.padding(top = 4.dp),
                    style = TypographyStyles.bodyMedium,
                    color = colorResource(R.color.grey_3)
                )
                Text(
                    text = payout.desc,
                    modifier = Modifier.padding(top = 4.dp),
                    style = TypographyStyles.bodyMedium,
                    color = colorResource(R.color.grey_2)
                )
            }
        }
        // The divider sits inside the clickable column, so tapping it also fires onClick.
        HorizontalDivider(
            modifier = Modifier.padding(top = 12.dp),
            color = colorResource(R.color.grey_5)
        )
    }
}

/**
 * Wires the view model's state into the filter bar, list and dialog; row taps are handed to
 * onPayoutClick with that row's payout.
 */
@Composable
fun PayoutHistoryContent(
    viewModel: DashboardViewModel,
    onPayoutClick: (Payout) -> Unit
) {
    val items by viewModel.selectedTabItems.collectAsState()
    val error by viewModel.error.collectAsState()
    val selectedTab by viewModel.selectedTab.collectAsState()
    val range by viewModel.dateRange.collectAsState()
    // notifyEnabled is read here as the flag that more pages can be loaded.
    val hasMore by viewModel.notifyEnabled.collectAsState()
    val message by viewModel.message.observeAsState()
    // Held with remember so the same host, and any snackbar it is showing, survive recomposition.
    val snackbarHostState = remember { SnackbarHostState() }
    // Plain remember, not rememberSaveable, so an open picker closes again if the activity is
    // recreated.
    var showPicker by remember { mutableStateOf(false) }

    // Keyed on message, so an equal value emitted again does not relaunch; a new value cancels the
    // running effect, which also dismisses the snackbar it was waiting on.
    LaunchedEffect(message) {
        // Copied to a local because a delegated property cannot be smart-cast; isNullOrEmpty then
        // skips both null and "".
        val text = message
        if (!text.isNullOrEmpty()) {
            snackbarHostState.showSnackbar(text)
        }
    }

    Box(modifier = Modifier.fillMaxSize()) {
        Column(modifier = Modifier.fillMaxSize()) {
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .background(
                        color = colorResource(R.color.white_1),
                        shape = RectangleShape
                    )
                    .padding(12.dp),
                horizontalArrangement = Arrangement.spacedBy(8.dp)
            ) {
                // Tabs 0 to 2 are the fixed one-, two- and three-month periods and go straight to
                // selectTab.
                FilterOption(Modifier.weight(1f), "近 1 個月", { viewModel.selectTab(0) }, selectedTab == 0)
                FilterOption(Modifier.weight(1f), "近 2 個月", { viewModel.selectTab(1) }, selectedTab == 1)
                FilterOption(Modifier.weight(1f), "近 3 個月", { viewModel.selectTab(2) }, selectedTab == 2)
                // This option only opens the picker; it is highlighted when selectedTab is 3, a
                // value this composable never sets itself.
                FilterOption(Modifier.weight(1f), "自訂範圍", { showPicker = true }, selectedTab == 3)
            }
            // Both ends must be non-null; the !! calls are needed because range is a delegated
            // property and cannot be smart-cast after the checks.
            if (selectedTab == 3 && range.first != null && range.second != null) {
                DateRangeRow(range.first!!, range.second!!) { showPicker = true }
            }
            when {
                error && items.isEmpty() -> {
                    Box(
                        modifier = Modifier.fillMaxSize(),
                        contentAlignment = Alignment.Center
                    ) { CircularProgressIndicator() }
                }

                // Reached only when error is false, since the when branches are tried in order.
                items.isEmpty() -> {
                    EmptyView("目前沒有已撥款的紀錄")
                }

                else -> {
                    LazyColumn(
                        modifier = Modifier.fillMaxSize(),
                        contentPadding = PaddingValues(vertical = 8.dp)
                    ) {
                        itemsIndexed(items) { index, payout ->
                            PayoutItem(payout = payout) { onPayoutClick(payout) }
                            // Request the next page once the last row is shown
                            if (index == items.lastIndex && hasMore && !error) {
                                // Keyed on index, so the effect runs once per last row; after a
                                // page is appended the new last index starts a fresh request.
                                LaunchedEffect(index) { viewModel.loadMore() }
                            }
                        }
                    }
                }
            }
        }
        // Drawn after the Column inside the Box, so it lies on top of the list at the bottom
        // center.
        SnackbarHost(
            hostState = snackbarHostState,
            modifier = Modifier.align(Alignment.BottomCenter)
        )
    }
    // The dialog sits outside the Box; onConfirm both stores the range and closes the picker.
    if (showPicker) {
        DateRangePickerDialog(
            onDismiss = { showPicker = false },
            onConfirm = { s, e ->
                viewModel.setRange(s, e)
                showPicker = false
            }
        )
    }
}

/**
 * A pill-shaped filter chip: 36dp tall with an 18dp corner radius, so the ends are fully round.
 */
@Composable
fun FilterOption(modifier: Modifier, text: String, onClick: () -> Unit, selected: Boolean) {
    // Selected chips get grey_2 at 10% alpha and a grey_2 border; others are white_1 with a grey_5
    // border.
    val bg = if (selected)
        colorResource(R.color.grey_2).copy(alpha = 0.1f)
    else
        colorResource(R.color.white_1)
    Surface(
        modifier = modifier
            .height(36.dp)
            .clickable(onClick = onClick),
        shape = RoundedCornerShape(18.dp),
        color = bg,
        border = BorderStroke(
            1.dp,
            if (selected) colorResource(R.color.grey_2) else colorResource(R.color.grey_5)
        )
    ) {
        Text(text = text, style = TypographyStyles.bodyMedium)
    }
}

/**
 * A RowScope extension so it can use weight(1f); in DateRangeRow the two buttons split the space
 * left after the dash equally.
 */
@Composable
fun RowScope.DateButton(text: String, onClick: () -> Unit) {
    Surface(
        modifier = Modifier
            .weight(1f)
            .height(40.dp)
            .clickable(onClick = onClick),
        shape = RoundedCornerShape(4.dp),
        color = colorResource(R.color.black_6)
    ) {
        Text(text = text, style = TypographyStyles.labelMedium)
    }
}

/**
 * start and end are epoch milliseconds, shown as yyyy-MM-dd in the device's default time zone and
 * locale.
 */
@Composable
fun DateRangeRow(start: Long, end: Long, onClick: () -> Unit) {
    val df = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .background(
                color = colorResource(R.color.white_1),
                shape = RectangleShape
            )
            .padding(horizontal = 12.dp, vertical = 12.dp),
        horizontalArrangement = Arrangement.spacedBy(8.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // Both date buttons take the same onClick, so tapping either reopens the picker for the
        // whole range.
        DateButton(df.format(Date(start)), onClick)
        Text(
            text = "-", color = colorResource(R.color.black_2),
            style = TypographyStyles.bodyLarge
        )
        DateButton(df.format(Date(end)), onClick)
    }
}

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun DateRangePickerDialog(onDismiss: () -> Unit, onConfirm: (Long, Long) -> Unit) {
    // Last millisecond of today; later dates cannot be picked
    val maxMillis = remember {
        // Computed once while the dialog stays composed; for example, opened at 14:05 the limit is
        // 23:59:59.999 of that day, and it does not move if the dialog is left open past midnight.
        val cal = Calendar.getInstance().apply {
            set(Calendar.HOUR_OF_DAY, 23)
            set(Calendar.MINUTE, 59)
            set(Calendar.SECOND, 59)
            set(Calendar.MILLISECOND, 999)
        }
        cal.timeInMillis
    }
    val selectableDates = object : SelectableDates {
        override fun isSelectableDate(utcTimeMillis: Long): Boolean {
            // The check is inclusive and has no lower bound, so every earlier date can be picked.
            return utcTimeMillis <= maxMillis
        }
    }
    // The range state keeps the user's partial picks across recompositions while the dialog is
    // open.
    val state = rememberDateRangePickerState(
        selectableDates = selectableDates
    )
    PickerTheme(pickerColors()) {
        // A tap outside, the back action and Cancel all call onDismiss; OK calls onConfirm only
        // when both ends are chosen, and otherwise does nothing, so the dialog stays open.
        AlertDialog(
            onDismissRequest = onDismiss,
            confirmButton = {
                TextButton(onClick = {
                    val start = state.selectedStartDateMillis
                    val end = state.selectedEndDateMillis
                    if (start != null && end != null) onConfirm(start, end)
                }) { Text("OK") }
            },
            dismissButton = { TextButton(onClick = onDismiss) { Text("Cancel") } },
            text = { DateRangePicker(state = state) }
        )
    }
}
