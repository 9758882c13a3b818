/*
 * Lays out one coupon as a padded, full-width column of texts in a fixed order, skips each
 * optional field that is null, and ends with a close button.
 */
package unnamed

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.ralverex.popchillapp.R
import com.ralverex.popchillapp.data.models.coupon.CouponTicket
import java.text.NumberFormat

/**
 * A coupon's detail: its name, discount, code, minimum spend, dates and rules, with a button that
 * calls [onDismiss].
 */
@Composable
fun CouponTicketCard(ticket: CouponTicket, onDismiss: () -> Unit) {
    Column(Modifier.fillMaxWidth().padding(16.dp)) {
        ticket.name?.let { Text(it) }
        (ticket.discountText ?: ticket.title)?.let { Text(it) }
        ticket.couponCode?.let { Text(it) }
        // Uses the device locale's number format, so 1500 prints as 1,500 in an English locale; a
        // null currency leaves an empty slot before the amount.
        Text("最低消費: ${ticket.currency ?: ""} ${NumberFormat.getInstance().format(ticket.minAmount)}")
        // A missing date prints as empty, so with both missing the line ends in just " ~ ".
        Text("有效期限: ${ticket.startedAt ?: ""} ~ ${ticket.endedAt ?: ""}")
        ticket.rules?.forEach { Text(it) }
        Button(onClick = onDismiss, modifier = Modifier.fillMaxWidth().padding(top = 16.dp)) {
            Text(stringResource(R.string.coupon_detail_close))
        }
    }
}
