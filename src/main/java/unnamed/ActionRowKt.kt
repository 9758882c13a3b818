/*
 * Draws a full-width row with a clickable pill centred between two thin dividers. The pill holds a
 * label and a small arrow, and both switch on `expanded`. The row keeps no state of its own, so
 * the caller owns `expanded` and is expected to flip it inside `onClick`.
 */
package unnamed

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.ralverex.popchillapp.R

@Composable
internal fun ActionRow(
    expanded: Boolean,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    Row(
        modifier = modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.spacedBy(12.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // This divider and the one after the pill both take weight 1f, so they share the leftover
        // width equally and the pill stays centred whatever the label's length.
        HorizontalDivider(
            modifier = Modifier.weight(1f),
            color = colorResource(R.color.color_f7f7f7),
        )
        // Clipping to CircleShape before clickable keeps the press ripple inside the rounded pill
        // instead of a rectangle.
        Row(
            modifier = Modifier
                .clip(CircleShape)
                .clickable(onClick = onClick)
                .padding(vertical = 2.dp),
            horizontalArrangement = Arrangement.spacedBy(4.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // The label shows the valid-time text when expanded and the description text when
            // collapsed.
            Text(
                text = stringResource(if (expanded) R.string.return_valid_time else R.string.return_des),
                color = colorResource(R.color.color_4D90FE),
                style = TypographyStyles.bodyMedium
            )
            // The arrow is rotated 180 degrees when collapsed and left as drawn when expanded.
            // Color.Unspecified keeps the drawable's own colours instead of tinting it.
            Icon(
                painter = painterResource(R.drawable.arrow_down),
                contentDescription = null,
                modifier = Modifier
                    .size(12.dp)
                    .rotate(if (expanded) 0f else 180f),
                tint = Color.Unspecified,
            )
        }

        HorizontalDivider(
            modifier = Modifier.weight(1f),
            color = colorResource(R.color.color_f7f7f7),
        )
    }
}
