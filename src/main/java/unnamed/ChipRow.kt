/*
 * Draws a full-width gray column with three parts stacked in order: a chip button with a
 * left-arrow icon that runs onClick, a divider, and then a horizontally scrolling row with one
 * plain label row per string in items. The text and onClick parameters reach only the chip button,
 * so the rows themselves cannot be clicked.
 */
package unnamed

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.unit.dp

@Composable
fun ChipRow(
    text: String,
    items: List<String>,
    onClick: () -> Unit
) {
    Column(
        modifier =Modifier
            .fillMaxWidth()
            .padding(PaddingValues(start = 12.dp, top = 12.dp))
            .background(color = colorResource(id = R.color.gray06_375)),
        verticalArrangement = Arrangement.Center
    ) {
        ChipButton(text, R.drawable.ic_left_arrow, onClick)
        ThemedDivider(color = colorResource(id = R.color.gray04_375))
        LazyRow(
            modifier = Modifier.fillMaxWidth(),
            contentPadding = PaddingValues(
                start = dimensionResource(id = R.dimen.dp_16),
                top = 0.dp,
                end = dimensionResource(id = R.dimen.dp_16),
                bottom = dimensionResource(id = R.dimen.dp_30)
            )
        ) {
            // Each string becomes a label-only row with no icon, emoji, arrow, end text or click
            // handler, and isItem is true.
            items(items) { item ->
                IconLabelRow(
                    iconId = null,
                    iconUrl = null,
                    labelText = item,
                    emoji = null,
                    showArrow = false,
                    endText = null,
                    iconWidth = null,
                    onClick = null,
                    isItem = true
                )
            }
        }
    }
}
