/*
 * Renders the points screens from view-model state. MyPointsContent reads a nullable balance and
 * lists five tappable rows, each of which forwards to a callback from the caller.
 * MyPointsRedeemContent reads a UI state that holds the balance, an error message, steps and
 * terms. Neither composable navigates on its own; the host wires every callback. PointsRow is the
 * tappable row that both screens share.
 */
package com.ralverex.popchillapp.ui.main.my

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.ralverex.popchillapp.R
import unnamed.CollectingViewModel
import unnamed.MyPointsComposeViewModel

/** A row that runs [onClick] when tapped. */
@Composable
private fun PointsRow(title: Int, onClick: () -> Unit) {
    // clickable comes before padding, so the whole padded area reacts to taps, not just the text.
    Text(stringResource(title), modifier = Modifier.fillMaxWidth().clickable(onClick = onClick).padding(dimensionResource(R.dimen.default_spacing)))
}

/** My points: my balance, and the ways to redeem and earn points. */
@Composable
fun MyPointsContent(
    viewModel: MyPointsComposeViewModel,
    onRedeemClick: () -> Unit,
    onMyTasksClick: () -> Unit,
    onAllTasksClick: () -> Unit,
    onExchangeShopClick: () -> Unit,
    onMoreTasksClick: () -> Unit,
) {
    // collectAsStateWithLifecycle pauses collection while the lifecycle is below STARTED, and each
    // new balance triggers a recomposition.
    val balance by viewModel.balance.collectAsStateWithLifecycle()
    LazyColumn(modifier = Modifier.fillMaxSize()) {
        item {
            Text(stringResource(R.string.my_points), modifier = Modifier.padding(dimensionResource(R.dimen.default_spacing)))
            // While balance is null, the balance line is dropped, but the five rows below it still
            // show.
            balance?.let { Text(stringResource(R.string.points_balance, it), style = MaterialTheme.typography.titleLarge) }
            PointsRow(R.string.points_redeem, onRedeemClick)
            PointsRow(R.string.my_tasks, onMyTasksClick)
            PointsRow(R.string.my_all_tasks, onAllTasksClick)
            PointsRow(R.string.points_exchange_shop, onExchangeShopClick)
            PointsRow(R.string.points_more_tasks, onMoreTasksClick)
        }
    }
}

/** Redeeming points: my balance, how redeeming works and its terms. */
@Composable
fun MyPointsRedeemContent(
    viewModel: CollectingViewModel,
    onMenuClick: () -> Unit,
    onCouponClick: (List<CouponItem>, Int) -> Unit,
    onAllPointsClick: () -> Unit,
) {
    // The state itself is never null; only its balance and errorMessage fields are nullable, and
    // each of those lines is dropped when its value is null.
    val state by viewModel.uiState.collectAsStateWithLifecycle()
    val spacing = dimensionResource(R.dimen.default_spacing)
    LazyColumn(modifier = Modifier.fillMaxSize()) {
        item {
            // The title also acts as the menu trigger, through onMenuClick.
            Text(stringResource(R.string.points_redeem), modifier = Modifier.clickable(onClick = onMenuClick).padding(spacing))
            state.balance?.let { Text(stringResource(R.string.points_balance, it), style = MaterialTheme.typography.titleLarge) }
            state.errorMessage?.let { Text(it, modifier = Modifier.padding(spacing)) }
        }
        // Steps are plain strings; terms are objects, and only their text field is shown.
        items(state.steps) { Text(it, modifier = Modifier.padding(spacing)) }
        items(state.terms) { Text(it.text, modifier = Modifier.padding(spacing)) }
        // The closing row reuses PointsRow and forwards taps to onAllPointsClick.
        item { PointsRow(R.string.points_more_tasks, onAllPointsClick) }
    }
}
