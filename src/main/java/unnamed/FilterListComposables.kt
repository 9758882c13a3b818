/*
 * Compose UI for a horizontal filter bar. A fixed filter button sits on the left, then a one-dp
 * divider, then a lazily scrolling row of tab chips. Each tab click is reported through onSelect
 * with its FilterTab. The enabled flag is passed down to the button and to every chip, so turning
 * it off blocks all clicks in the bar. Selection drives colours and icons: the bar-level selected
 * flag changes only the filter button's icon, while each chip reads its own isSelected.
 */
package unnamed

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

@Composable
fun buildFilterList(
    items: List<FilterTab>,
    selected: Boolean,
    onClick: () -> Unit,
    onSelect: (FilterTab) -> Unit,
    modifier: Modifier = Modifier,
    enabled: Boolean = true
) {
    // Background comes before padding, so it spans the full height. Padding then wraps the 28dp
    // content, giving 8 + 28 + 8 = 44dp of bar, with children centred in the inner 28dp.
    Row(
        modifier = modifier
            .background(colorResource(R.color.filter_bar_background))
            .padding(vertical = 8.dp)
            .height(28.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // A fresh Modifier is passed here rather than the caller's modifier, which is applied only
        // to the outer Row.
        buildFilterButton(
            selected = selected,
            onClick = onClick,
            modifier = Modifier,
            enabled = enabled
        )
        // Vertical divider between the filter button and the tabs
        Spacer(
            modifier = Modifier
                .fillMaxHeight()
                .width(1.dp)
                .background(colorResource(R.color.filter_divider))
        )
        // weight(1f) gives the tabs all width left after the button and divider, so the list
        // scrolls inside that space instead of pushing the bar wider.
        LazyRow(
            modifier = Modifier
                .weight(1f)
                .padding(horizontal = 12.dp),
            horizontalArrangement = Arrangement.spacedBy(6.dp)
        ) {
            // Titles serve as LazyRow item keys, so each title must be unique within items. The
            // click lambda captures the item so onSelect receives the tapped tab.
            items(items, key = { it.title }) { item: FilterTab ->
                buildItemRow(
                    tab = item,
                    onClick = { onSelect(item) },
                    enabled = enabled
                )
            }
        }
    }
}

@Composable
fun buildFilterButton(
    selected: Boolean,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    enabled: Boolean
) {
    // fillMaxHeight fills the parent's 28dp content height. Clickable comes before padding, so the
    // horizontal padding is part of the touch target.
    Row(
        modifier = Modifier
            .fillMaxHeight()
            .clickable(enabled = enabled, onClick = onClick)
            .padding(horizontal = 12.dp),
        horizontalArrangement = Arrangement.spacedBy(4.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // Tint Unspecified draws the drawable in its own colours; only the resource changes
        // between the active and inactive states.
        Icon(
            painter = painterResource(
                id = if (selected) R.drawable.ic_listing_filter_active
                else R.drawable.ic_listing_filter_inactive
            ),
            contentDescription = "篩選",
            modifier = Modifier.size(16.dp),
            tint = Color.Unspecified
        )
        Text(
            text = stringResource(R.string.label_food_filter),
            color = colorResource(R.color.filter_text),
            style = labelTextStyle
        )
    }
}

@Composable
fun buildItemRow(
    tab: FilterTab,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    enabled: Boolean
) {
    // One colour is computed per chip and shared by the title and the arrow, so both switch
    // together on isSelected.
    val contentColor = if (tab.isSelected) {
        colorResource(R.color.filter_text_selected)
    } else {
        colorResource(R.color.filter_text)
    }
    // Clip comes first so the chip background and the click ripple both get the 4dp rounded
    // corners. Clickable precedes padding, so the whole padded chip responds to taps.
    Row(
        modifier = Modifier
            .clip(RoundedCornerShape(4.dp))
            .background(colorResource(R.color.filter_chip_background))
            .clickable(enabled = enabled, onClick = onClick)
            .padding(horizontal = 12.dp, vertical = 4.dp),
        horizontalArrangement = Arrangement.spacedBy(6.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        Text(
            text = tab.title,
            color = contentColor,
            style = labelTextStyle
        )
        // The arrow is optional per tab; tabs without hasArrow show only text.
        if (tab.hasArrow) {
            // When selected, the arrow points up, otherwise down. The 2dp top padding shifts the
            // 10dp icon down against the text baseline.
            Icon(
                painter = painterResource(
                    id = if (tab.isSelected) R.drawable.ic_arrow_up_blue
                    else R.drawable.ic_arrow_down_gray
                ),
                contentDescription = null,
                modifier = Modifier
                    .padding(top = 2.dp)
                    .size(10.dp),
                tint = contentColor
            )
        }
    }
}
