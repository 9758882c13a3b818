/*
 * Renders a labeled row of equal-width numeric choices and reports taps through onSelected.
 * NumberOptions builds the prompt text and one NumberOption per value. Each option only receives a
 * selected flag, which the parent computes by comparing the option's value with selected, so the
 * highlight follows whatever value the caller passes back.
 */
package unnamed

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.ralverex.popchillapp.R

@Composable
fun NumberOptions(
    label: String,
    options: List<Int>,
    selected: Int?,
    onSelected: (Int) -> Unit,
    modifier: Modifier = Modifier,
) {
    // An empty list emits nothing at all, not even the label.
    if (options.isEmpty()) return
    Column(
        modifier = modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.spacedBy(4.dp),
    ) {
        Text(
            text = stringResource(R.string.catalog_attribute_selector_prompt, label),
            color = colorResource(2131100634),
            style = TypographyStyles.bodyMedium,
        )
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .height(50.dp),
            horizontalArrangement = Arrangement.spacedBy(12.dp),
        ) {
            // Each option gets weight 1f, so three options split the row into thirds. With options
            // [1, 2, 3] and selected = 2, only the middle one is highlighted, and a null selected
            // highlights none.
            options.forEach { option ->
                NumberOption(
                    value = option,
                    selected = selected == option,
                    onClick = { onSelected(option) },
                    modifier = Modifier.weight(1f),
                )
            }
        }
    }
}

@Composable
fun NumberOption(
    value: Int,
    selected: Boolean,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    val accentColor = colorResource(2131099805)
    // Selected options use the accent color for border and text over a distinct background, while
    // unselected ones fall back to separate resources.
    val backgroundColor = colorResource(if (selected) 2131100532 else 2131100646)
    val borderColor = if (selected) {
        accentColor
    } else {
        colorResource(2131099675)
    }
    val textColor = if (selected) {
        accentColor
    } else {
        colorResource(2131100441)
    }
    // Clipping before background and border keeps both inside the option shape, and padding after
    // clickable keeps the whole box tappable.
    Box(
        modifier = modifier
            .fillMaxWidth()
            .height(50.dp)
            .clip(AppShapes.optionShape)
            .background(backgroundColor)
            .border(1.dp, borderColor, AppShapes.optionShape)
            .clickable(onClick = onClick)
            .padding(horizontal = 12.dp, vertical = 8.dp),
        contentAlignment = Alignment.Center,
    ) {
        Text(
            text = formatOptionLabel(value),
            color = textColor,
            maxLines = 1,
            style = TypographyStyles.titleMedium,
        )
    }
}
