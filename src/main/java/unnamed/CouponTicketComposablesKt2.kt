/*
 * Jetpack Compose pieces that draw a coupon ticket card from a CouponTicket and caller-supplied
 * callbacks. CouponTicketItem draws the outlined, fixed-height card, hands the card's inner
 * content to CouponTicketContent3 with the selection flags, and overlays a clickable avatar.
 * CouponDetails pairs two label/value rows with a SelectableChip, and the chip's click is routed
 * by the current selection. CouponHeader shows the title, an optional badge and the discount text.
 * Nothing is remembered between recompositions: every color comes from resources, spacing comes
 * from dimensionToDp, and all state arrives as parameters.
 */
package unnamed

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import com.ralverex.popchillapp.R
import com.ralverex.popchillapp.data.models.coupon.CouponTicket

/**
 * Card clicks go to onCardClick and avatar clicks go to onAvatarClick, while onClick and onDismiss
 * are only passed through to the inner content. The outer Box adds base horizontal and small
 * vertical spacing around a card that is always 134dp tall.
 */
@Composable
fun CouponTicketItem(
    ticket: CouponTicket,
    enabled: Boolean,
    visible: Boolean,
    selected: Boolean,
    onClick: () -> Unit,
    onDismiss: () -> Unit,
    onCardClick: () -> Unit,
    onAvatarClick: () -> Unit,
    modifier: Modifier = Modifier
) {
    Box(
        modifier = modifier
            .fillMaxWidth()
            .padding(
                horizontal = dimensionToDp(R.dimen.dimen_base),
                vertical = dimensionToDp(R.dimen.dimen_small)
            ),
        contentAlignment = Alignment.TopStart
    ) {
        Surface(
            modifier = Modifier
                .fillMaxWidth()
                .height(134.dp)
                .clickable(onClick = onCardClick),
            shape = ChatBubbleShape(
                topEnd = 8f,
                bottomEnd = 6f,
                bubbleRadius = 0.5970149f
            ),
            color = colorResource(R.color.colorSurface),
            border = BorderStroke(1.dp, colorResource(R.color.colorOutline))
        ) {
            CouponTicketContent3(
                coupon = ticket,
                selected = selected,
                enabled = enabled,
                visible = visible,
                onClick = onClick,
                onDismiss = onDismiss
            )
        }
        // The avatar is declared after the Surface, so the Box draws it on top of the card's
        // top-start corner, inset by the base dimension on both axes. Taps on it reach
        // onAvatarClick instead of the card's handler.
        ClickableAvatar(
            imageUrl = ticket.image,
            contentDescription = ticket.userName,
            onClick = onAvatarClick,
            modifier = Modifier.padding(
                start = dimensionToDp(R.dimen.dimen_base),
                top = dimensionToDp(R.dimen.dimen_base)
            )
        )
    }
}

/**
 * Fixed 72x32dp chip whose look flips with selection. Selected gives a transparent fill, an
 * onSurface border and the cancel label. Unselected gives an onSurface fill, no visible border and
 * the use label in onFill. Clicking is disabled while loading.
 */
@Composable
fun SelectableChip(
    selected: Boolean,
    loading: Boolean,
    onClick: () -> Unit,
    modifier: Modifier
) {
    val onSurfaceColor = colorResource(R.color.colorOnSurface)
    val shape = RoundedCornerShape(4.dp)
    Box(
        modifier = modifier
            .size(width = 72.dp, height = 32.dp)
            .background(
                color = if (selected) ColorValue.noFill else onSurfaceColor,
                shape = shape
            )
            .border(
                width = 1.dp,
                color = if (selected) onSurfaceColor else ColorValue.noFill,
                shape = shape
            )
            .clickable(enabled = !loading, onClick = onClick),
        contentAlignment = androidx.compose.ui.Alignment.Center
    ) {
        // While loading, a small spinner takes the place of the label, so the chip keeps its size
        // and cannot be tapped.
        if (loading) {
            CircularProgress(
                Modifier.size(16.dp),
                color = ColorValue.onFill,
                strokeWidth = 2.dp
            )
        } else {
            Text(
                text = stringResource(
                    if (selected) R.string.label_cancel else R.string.label_use
                ),
                color = if (selected) onSurfaceColor else ColorValue.onFill,
                textAlign = TextAlign.Center,
                style = TypographyStyles.labelMedium
            )
        }
    }
}

/**
 * Only the value is limited to one ellipsized line, so a long label still shows in full and pushes
 * the value into the remaining width.
 */
@Composable
fun LabeledValue(label: String, value: String) {
    Row(verticalAlignment = Alignment.Bottom) {
        Text(
            text = label,
            color = colorResource(R.color.colorOnSurfaceVariant),
            style = TypographyStyles.bodyMedium
        )
        Text(
            text = value,
            color = colorResource(R.color.colorOnSurfaceVariant),
            style = TypographyStyles.bodyMedium,
            maxLines = 1,
            overflow = TextOverflow.Ellipsis
        )
    }
}

/**
 * Fixed 54dp strip: the text column is vertically centered at the start and the chip at the end.
 */
@Composable
fun CouponDetails(
    ticket: CouponTicket,
    selected: Boolean,
    loading: Boolean,
    onClick: () -> Unit,
    onDismiss: () -> Unit
) {
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .height(54.dp)
            .padding(horizontal = dimensionToDp(R.dimen.dimen_base)),
        contentAlignment = Alignment.TopStart
    ) {
        // The end padding is the base spacing plus 72dp, which is the chip's fixed width, so the
        // text never runs under the CenterEnd chip.
        Column(
            modifier = Modifier.align(Alignment.CenterStart).padding(end = dimensionToDp(R.dimen.dimen_base) + 72.0f.dp)
        ) {
            LabeledValue(
                label = "\u6700\u4f4e\u6d88\u8cbb\uff1a",
                value = formatDiscount(
                    rawValue = ticket.minAmount,
                    unit = ticket.currency
                )
            )
            val label = "\u6709\u6548\u671f\u9650\uff1a"
            // endedAt can be null, and in that case the second row shows an empty value rather
            // than failing.
            val value = ticket.endedAt
            LabeledValue(
                label = label,
                value = if (value == null) "" else value
            )
        }
        // A selected chip sends its tap to onDismiss and an unselected one to onClick, so the same
        // chip both applies and removes the coupon.
        SelectableChip(selected = selected, loading = loading, onClick = if (selected) onDismiss else onClick, modifier = Modifier.align(Alignment.CenterEnd))
    }
}

/**
 * Null title or discountText is shown as an empty string.
 */
@Composable
fun CouponHeader(
    ticket: CouponTicket,
    showBadge: Boolean,
    modifier: Modifier
) {
    val base_start = dimensionToDp(R.dimen.dimen_base)
    // The start indent is twice the base dimension plus 60dp; with a 16dp base that gives 16 + 60
    // + 16 = 92dp.
    Column(
        modifier = modifier
            .padding(start = base_start + (60.0f.dp + base_start))
            .padding(vertical = dimensionToDp(R.dimen.dimen_header_padding))
    ) {
        Row(verticalAlignment = Alignment.CenterVertically) {
            // Weight 1 lets the title take whatever space is left after the badge and ellipsize,
            // instead of pushing the badge off the row.
            Text(
                text = ticket.title ?: "",
                modifier = Modifier.weight(1.0f, fill = true).padding(end = dimensionToDp(R.dimen.dimen_base)),
                color = colorResource(R.color.colorTextPrimary),
                maxLines = 1,
                overflow = TextOverflow.Ellipsis,
                style = TypographyStyles.titleLarge
            )
            // The badge is rounded only on its start corners and is left out entirely when
            // showBadge is false.
            if (showBadge) {
                Text(
                    text = stringResource(R.string.label_badge),
                    modifier = Modifier
                        .background(
                            color = colorResource(R.color.colorBadgeBackground),
                            shape = RoundedCornerShape(topStart = 4.dp, bottomStart = 4.dp)
                        )
                        .padding(
                            horizontal = dimensionToDp(R.dimen.dimen_small),
                            vertical = 1.0f.dp
                        ),
                    color = ColorValue.onFill,
                    style = TypographyStyles.bodyMedium
                )
            }
        }
        Spacer(modifier = Modifier.height(dimensionToDp(R.dimen.dimen_row_spacing)))
        Text(
            text = ticket.discountText ?: "",
            color = colorResource(R.color.colorTextPrimary),
            maxLines = 1,
            overflow = TextOverflow.Ellipsis,
            style = TypographyStyles.titleMedium
        )
    }
}
