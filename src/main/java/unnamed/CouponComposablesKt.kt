/*
 * Two Compose building blocks: a coupon ticket card with a claim button above it, and a caption
 * row with a warning icon.
 */
package unnamed

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material3.Card
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.ralverex.popchillapp.data.models.coupon.CouponTicket

/**
 * Lays out a claim button that calls onClick, a divider, then a lazy list holding a single
 * full-width card with the ticket's text.
 */
@Composable
fun CouponTicketCard(
    ticket: CouponTicket,
    onClick: () -> Unit
) {

    // The border-width dimension is reused as the card's padding on every side.
    val padding = dimensionResource(R.dimen.border_width_medium)

    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = dimensionResource(R.dimen.radius_small)),
        verticalArrangement = Arrangement.Top
    ) {
        PrimaryButton(text = stringResource(R.string.claim_coupon), onClick = onClick)

        HorizontalDivider()

        LazyColumn(
            modifier = Modifier.fillMaxWidth()
        ) {
            item {
                Card(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(padding)
                ) {
                    // What appears here depends wholly on CouponTicket's toString.
                    Text(ticket.toString())
                }
            }
        }
    }
}

/**
 * The size argument sets the row's horizontal padding in dp, not the text size; the icon and the
 * text share the divider color, and the null content description leaves the icon out of
 * accessibility announcements.
 */
@Composable
fun CaptionText(text: String, size: Float) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = size.dp),
        verticalAlignment = Alignment.Top
    ) {
        Icon(
            tint = colorResource(R.color.divider_color),
            painter = painterResource(R.drawable.warning_24px),
            contentDescription = null,
        )
        Text(
            text = text,
            style = TypographyStyles.bodyLarge,
            color = colorResource(R.color.divider_color)
        )
    }
}
