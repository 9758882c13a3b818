/*
 * Renders the checkout order-details block as a heading followed by one row for each entry in the
 * state's orderDetails list. OrderDetailsSection decides for each entry whether the
 * membership-info icon appears and passes the click callback down. OrderDetailRow lays out the
 * title, the optional icon, a flexible gap and the right-aligned amount.
 */
package unnamed

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.ralverex.popchillapp.R
import com.ralverex.popchillapp.data.models.checkout.OrderDetail
import java.text.NumberFormat
import kotlin.math.abs

@Composable
fun OrderDetailsSection(
    state: CheckoutUiState,
    onMembershipInfoClick: () -> Unit,
    modifier: Modifier = Modifier
) {
    Column(
        modifier = modifier
            .fillMaxWidth()
            .padding(dimensionResource(id = R.dimen.activity_horizontal_margin)),
        verticalArrangement = Arrangement.spacedBy(dimensionResource(id = R.dimen.spacing_1)),
        horizontalAlignment = Alignment.Start
    ) {
        Text(
            text = stringResource(id = R.string.label_cv_order_details),
            modifier = Modifier.padding(bottom = dimensionResource(id = R.dimen.spacing_1)),
            style = TypographyStyles.bodyLarge.copy(fontWeight = FontWeight.SemiBold)
        )
        
        // Rows appear in list order, and an empty list leaves only the heading.
        state.orderDetails.forEach { orderDetail ->
            val showIcon = orderDetail.key == "final_amount" && state.crossBorder.enabled

            OrderDetailRow(
                orderDetail = orderDetail,
                showIcon = showIcon,
                onIconClick = onMembershipInfoClick
            )
        }
    }
}

@Composable
fun OrderDetailRow(
    orderDetail: OrderDetail,
    showIcon: Boolean,
    onIconClick: () -> Unit
) {
    Row(
        modifier = Modifier.fillMaxWidth(),
        verticalAlignment = Alignment.CenterVertically
    ) {
        Text(
            text = orderDetail.title,
            style = TypographyStyles.bodyLarge
        )
        
        if (showIcon) {
            Spacer(modifier = Modifier.width(dimensionResource(id = R.dimen.spacing_1)))
            // The 16dp icon forwards taps to onIconClick and has no content description.
            Image(
                painter = painterResource(id = R.drawable.ic_membership_info),
                contentDescription = null,
                modifier = Modifier
                    .size(16.dp)
                    .clickable { onIconClick() }
            )
        }
        
        // The weighted spacer takes the leftover width, which pushes the amount text to the right
        // edge.
        Spacer(modifier = Modifier.weight(1f))
        
        // The default-locale formatter means grouping and decimal separators follow the device
        // locale.
        val formatter = NumberFormat.getInstance()
        val value = orderDetail.value
        // A missing currency becomes an empty string, so the amount text then starts with a space.
        val currency = orderDetail.currency ?: ""
        // For example, currency "SGD" with value -12.5 gives "-SGD 12.5" in an English locale,
        // with the sign ahead of the currency. A null value gives "SGD -".
        val text = when {
            value == null -> "$currency -"
            value < 0 -> "-$currency ${formatter.format(abs(value))}"
            else -> "$currency ${formatter.format(value)}"
        }
        
        Text(
            text = text,
            textAlign = TextAlign.End,
            style = TypographyStyles.bodyLarge
        )
    }
}
