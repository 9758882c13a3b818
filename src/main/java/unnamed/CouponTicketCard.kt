/*
 * Draws one coupon ticket as a fixed-height bordered card with an avatar overlaid near its
 * top-start corner. Color resources are picked from the item's disabled and selected flags, and
 * the card body is handed to CouponTicketContent along with the ticket, the status color and both
 * click callbacks.
 */
package unnamed

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.unit.dp

/**
 * 單張票券卡片。
 */

@Composable
fun CouponTicketCard(
    item: Item,
    onDetailClick: () -> Unit,
    onActionClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    val ticket = item.ticket
    // Disabled items get a different status color resource, which is passed down to the content.
    val statusColor = colorResource(if (item.isDisabled) 2131100441 else 2131100634)
    // The border color switches on selection, so the outline marks the selected card.
    val borderColor = colorResource(if (item.isSelected) 2131099802 else 2131099675)
    Box(
        modifier = modifier
            .fillMaxWidth(),
    ) {
        Surface(
            modifier = Modifier
                .fillMaxWidth()
                .padding(
                    horizontal = dimensionResource(2131165965),
                    vertical = dimensionResource(2131166888),
                )
                .height(169.dp),
            shape = CornerShape(8f, 6f, 0.657f),
            color = colorResource(2131100646),
            border = BorderStroke(1.dp, borderColor),
        ) {
            CouponTicketContent(ticket, statusColor, onActionClick, item, onDetailClick)
        }
        // Placed after the Surface inside the Box, so the avatar draws on top of the card, offset
        // by the start and top dimension resources.
        AvatarComponents.ClickableAvatar(
            imageUrl = ticket.image,
            contentDescription = ticket.userName,
            onClick = {},
            modifier = Modifier.padding(
                start = dimensionResource(2131166071),
                top = dimensionResource(2131166499),
            ),
        )
    }
}
