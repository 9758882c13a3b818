/*
 * Draws the sales progress page from the fragment's view model state. Tapping a month chip calls
 * selectMonth, and no other control here changes that state. Below the chips come the total, an
 * optional error line and the list of sale rows. An empty message and a spinner are layered over
 * the list inside one Box, and the back button pops the fragment's nav back stack.
 */
package unnamed

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.fragment.findNavController
import com.ralverex.popchillapp.R
import com.ralverex.popchillapp.ui.main.my.SalesProgressFragment
import java.text.NumberFormat

/**
 * The sales progress page of [fragment]: the months to pick from, the picked month's total, and
 * the sales it counts.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun SalesProgressContent(fragment: SalesProgressFragment) {
    // Recomposes on each new uiState value and pauses collecting while the lifecycle is below
    // STARTED.
    val state by fragment.viewModel.uiState.collectAsStateWithLifecycle()
    val spacing = dimensionResource(R.dimen.default_spacing)
    Scaffold(
        topBar = {
            TopAppBar(
                title = { Text(stringResource(R.string.sales_progress_title)) },
                navigationIcon = { TextButton(onClick = { fragment.findNavController().popBackStack() }) { Text("<") } },
            )
        },
    ) { padding ->
        Column(modifier = Modifier.padding(padding).fillMaxSize()) {
            LazyRow(modifier = Modifier.fillMaxWidth().padding(spacing)) {
                // The picked month shows dark with white text. A tap passes the month's name and
                // whether it is the all-months entry.
                items(state.months) { month ->
                    Text(
                        text = month.nameLabel,
                        modifier = Modifier.padding(end = spacing)
                            .background(if (month.isSelected) Color(0xFF1A237E) else Color(0xFFE0E0E0))
                            .clickable { fragment.viewModel.selectMonth(month.name, month.isAll) }
                            .padding(spacing),
                        color = if (month.isSelected) Color.White else Color.Black,
                    )
                }
            }
            // The same format resource serves the total and each row, filled with the currency and
            // then the amount grouped for the default locale. For example, 12345 becomes "12,345"
            // in an English locale.
            Text(
                text = stringResource(R.string.sales_progress_total, state.currency, NumberFormat.getInstance().format(state.total)),
                modifier = Modifier.padding(horizontal = spacing),
                style = MaterialTheme.typography.titleLarge,
                fontWeight = FontWeight.Bold,
            )
            // Shown only when an error is set, and it does not hide the list below it.
            state.errorMessage?.let { Text(text = it, modifier = Modifier.padding(spacing), color = Color(0xFFC62828)) }
            Box(modifier = Modifier.fillMaxSize()) {
                // Hidden while loading, so an empty list during a load shows only the spinner and
                // not the empty text.
                if (state.items.isEmpty() && !state.isLoading) {
                    Text(
                        text = stringResource(R.string.sales_progress_empty),
                        modifier = Modifier.align(Alignment.Center),
                    )
                }
                // The list is composed even when empty, so the empty text and the spinner lie over
                // the same area.
                LazyColumn(modifier = Modifier.fillMaxSize()) {
                    items(state.items) { item ->
                        Row(modifier = Modifier.fillMaxWidth().padding(spacing), verticalAlignment = Alignment.CenterVertically) {
                            Column(modifier = Modifier.weight(1f)) {
                                Text(text = item.title, style = MaterialTheme.typography.bodyLarge)
                                // Falls back to the raw confirmedAt value when there is no
                                // formatted date string.
                                Text(text = item.confirmedAtDateString ?: item.confirmedAt, color = Color.DarkGray)
                            }
                            Text(text = stringResource(R.string.sales_progress_total, item.currency, NumberFormat.getInstance().format(item.amount)))
                        }
                        HorizontalDivider()
                    }
                }
                // Placed last in the Box so the spinner draws on top of the list.
                if (state.isLoading) CircularProgressIndicator(modifier = Modifier.align(Alignment.Center))
            }
        }
    }
}
