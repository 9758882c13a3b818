/*
 * Draws a coupon as a ticket-shaped card with a clickable avatar layered over its top-start
 * corner, draws a smaller ticket-shaped footer card, and formats a signed number with an optional
 * prefix label. Both cards set only size, shape, fill, shadow and border. They pass their inner
 * layout to content composables, and clicks go back to the caller through the lambdas it supplies.
 */
package unnamed

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.unit.dp
import com.ralverex.popchillapp.data.models.coupon.CouponTicket
import java.text.NumberFormat

/**
 * Box draws its children in order, so the avatar declared after the Surface appears on top of the
 * card. Both children align to top-start, and the avatar's start and top padding moves it into
 * place.
 */
@Composable
public fun renderCouponTicket(ticket: CouponTicket, isClaimed: Boolean = false, isUsable: Boolean = false, onActionClick: () -> Unit, onDetailsClick: () -> Unit, onAvatarClick: () -> Unit) {
    Box(
        modifier = Modifier.fillMaxWidth().padding(horizontal = dimensionResource(2131165965), vertical = dimensionResource(2131166888)),
        contentAlignment = Alignment.TopStart
    ) {
        // The whole 175 dp card reacts to onActionClick. The same lambda also goes into the
        // content, so a tap on the card and any control inside the content that uses it fire the
        // same action.
        Surface(
            modifier = Modifier.fillMaxWidth().height(175.dp).clickable(onClick = onActionClick),
            shape = TicketShape(8f, 6f, 0.65f),
            color = colorResource(2131100646),
            shadowElevation = 2.dp,
            border = BorderStroke(1.dp, colorResource(2131099675))
        ) {
            // These arguments are positional, so their order has to match CouponTicketContent's
            // parameter list, where onDetailsClick comes before isUsable.
            CouponTicketContent(ticket, isClaimed, onDetailsClick, isUsable, onActionClick)
        }
        // Avatar overlay
        ClickableAvatar(
            imageUrl = ticket.image,
            contentDescription = ticket.userName,
            onClick = onAvatarClick,
            modifier = Modifier.padding(start = dimensionResource(2131165965), top = dimensionResource(2131166499))
        )
    }
}

/**
 * Draws a fixed 250 by 82 dp ticket-shaped card with the same fill and border colors as the coupon
 * ticket. The footer text, the code text and the code click go to CouponFooterContent.
 */
@Composable
public fun renderCouponFooter(ticket: CouponTicket, footerText: String?, jsCodeText: String?, onJsCodeClick: () -> Unit, modifier: Modifier = Modifier) {
    Surface(
        modifier = Modifier.width(250.dp).height(82.dp),
        shape = TicketShape(8f, 6f, 0.46341464f),
        color = colorResource(2131100646),
        border = BorderStroke(1.dp, colorResource(2131099675))
    ) {
        CouponFooterContent(ticket, onJsCodeClick, footerText, jsCodeText)
    }
}

/**
 * With no prefix this returns Int.toString, without grouping separators. With a prefix, the
 * magnitude is grouped by the default locale's NumberFormat and the minus sign goes before the
 * prefix. For example, -1500 with prefix "P" gives "-P 1,500" in an English locale.
 */
public fun formatDiscount(value: Int, other: String?): String {
    if (other == null) return value.toString()
    val formatted = NumberFormat.getInstance().format(kotlin.math.abs(value))
    return if (value < 0) "-$other $formatted" else "$other $formatted"
}
