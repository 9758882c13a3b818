/*
 * Draws a full-width Compose list row. It has an optional leading icon, a label that takes the
 * remaining width, and an optional trailing check image or arrow. Underlined sub text and a
 * divider can appear below it. The whole column is clickable only when onClick is given, and the
 * sub text has its own click target through onSubClick.
 */
package unnamed

import androidx.annotation.DrawableRes
import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.dp
import com.ralverex.popchillapp.R

@Composable
fun IconLabelRow(
    text: String,
    modifier: Modifier = Modifier,
    @DrawableRes iconRes: Int? = null,
    checked: Boolean? = null,
    hasArrow: Boolean = false,
    subText: String? = null,
    onSubClick: (() -> Unit)? = null,
    onClick: (() -> Unit)? = null,
    isDivider: Boolean = false,
) {
    // With no onClick the plain Modifier adds nothing, so the row has no click handling.
    val clickableModifier = if (onClick != null) {
        Modifier.clickable(onClick = onClick)
    } else {
        Modifier
    }

    // clickable is chained before padding, so the padded area above and below the content also
    // takes taps.
    Column(
        modifier = modifier
            .fillMaxWidth()
            .then(clickableModifier)
            .padding(vertical = dimensionResource(R.dimen.pt20))
    ) {
        Row(verticalAlignment = Alignment.CenterVertically) {
            if (iconRes != null) {
                Image(
                    painter = painterResource(iconRes),
                    contentDescription = null,
                    modifier = Modifier.padding(end = dimensionResource(R.dimen.coupon_ticket_divider_spacing))
                )
            }

            // weight(1f) makes the label fill the space between the icon and the trailing image,
            // which pushes the trailing image to the end of the row.
            Text(
                text = text,
                modifier = Modifier.weight(1f),
                color = colorResource(R.color.listing_option_active),
                style = TypographyStyles.bodyLarge
            )

            // checked wins over hasArrow. When checked is non-null, the checked or unchecked image
            // is drawn and no arrow appears, even if hasArrow is true. When both are unset,
            // nothing trails the label.
            when {
                checked != null -> Image(
                    painter = painterResource(if (checked) 2131231268 else 2131231270),
                    contentDescription = null
                )

                hasArrow -> Image(painter = painterResource(R.drawable.ic_arrow_right), contentDescription = null)
            }
        }

        // The sub text lines up with the label when an icon is shown
        val subTextStartPadding = if (iconRes != null) 32f else 0f

        // The sub text is indented by 32dp when an icon is present and by 0 otherwise. It is
        // clickable only when onSubClick is non-null.
        if (subText != null) {
            Text(
                text = subText,
                modifier = Modifier
                    .padding(start = subTextStartPadding.dp, top = dimensionResource(2131166053))
                    .then(if (onSubClick != null) Modifier.clickable(onClick = onSubClick) else Modifier),
                color = colorResource(2131100540),
                style = TypographyStyles.bodyMedium.copy(textDecoration = TextDecoration.Underline)
            )
        }

        // The divider is drawn inside the padded column, after the row and any sub text.
        if (isDivider) {
            ThemedDivider(color = colorResource(2131100537))
        }
    }
}
