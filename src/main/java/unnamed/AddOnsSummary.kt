/*
 * Renders one checkout add-on: a gold-tinted icon beside a column with the title and price, then a
 * notes line with a tappable terms link. A non-null discount strikes through the fee, adds fee
 * plus discount after it, and adds a right-aligned note chosen by whether that sum is zero.
 * Amounts pass through formatFee.
 */
package unnamed

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.dp
import com.ralverex.popchillapp.R
import com.ralverex.popchillapp.data.models.checkout.AddOns
import java.text.NumberFormat
import kotlin.math.abs

/**
 * Holds no state: the text comes from ons and currency, and the only interaction is passed on to
 * onServiceTncClick.
 */
@Composable
fun AddOnsSummary(
    ons: AddOns,
    currency: String?,
    onServiceTncClick: () -> Unit,
    modifier: Modifier = Modifier
) {
    Row(
        modifier = modifier
            .fillMaxWidth()
            .padding(dimensionResource(id = R.dimen.spacing_large)),
        horizontalArrangement = Arrangement.spacedBy(8.dp),
        verticalAlignment = Alignment.Top
    ) {
        Image(
            painter = painterResource(id = R.drawable.ic_thumb_up_filled_24),
            contentDescription = null,
            modifier = Modifier.size(20.dp),
            colorFilter = ColorFilter.tint(
                colorResource(
                    id = R.color.gold_700
                )
            ),
        )

        Column(
            Modifier.weight(1f),
            verticalArrangement = Arrangement.spacedBy(dimensionResource(id = R.dimen.spacing_small))
        ) {
            // Read once so the price texts and the note below all test the same discount value.
            val fee = ons.fee
            val discount = ons.discount

            Row(
                horizontalArrangement = Arrangement.spacedBy(dimensionResource(id = R.dimen.spacing_large)),
                verticalAlignment = Alignment.CenterVertically
            ) {
                // The weight lets a long title wrap in the space that is left, so the prices stay
                // at the end of the row.
                Text(
                    ons.title,
                    Modifier.weight(1f),
                    style = AppTheme.typography.bodyLarge.copy(fontWeight = el7.f)
                )

                Text(
                    fee.formatFee(currency),
                    style = AppTheme.typography.bodyLarge.copy(
                        textDecoration = if (discount != null) TextDecoration.LineThrough else TextDecoration.None
                    )
                )

                if (discount != null) {
                    // Shows fee + discount, so fee 100 with discount -30 reads 100 struck through,
                    // then 70.
                    Text(
                        (fee + discount).formatFee(currency),
                        style = AppTheme.typography.bodyLarge
                    )
                }
            }

            Row(
                verticalAlignment = Alignment.CenterVertically
            ) {
                Text(
                    stringResource(id = R.string.goods_cents),
                    color = colorResource(id = R.color.gray_600),
                    style = AppTheme.typography.bodyMedium
                )

                // A fixed literal rather than a string resource. Tapping it calls
                // onServiceTncClick.
                Text(
                    "服務規範", modifier = Modifier
                        .padding(start = dimensionResource(id = R.dimen.spacing_small))
                        .clickable(onClick = onServiceTncClick),
                    style = AppTheme.typography.bodyMedium.copy(
                        colorResource(id = R.color.blue_400),
                        textDecoration = TextDecoration.Underline
                    )
                )

                // The note reads service_cents when fee + discount is non-zero and
                // consultation_only_notes when it is zero, as with fee 50 and discount -50.
                if (discount != null) Text(
                        stringResource(id = if ((fee + discount) != 0) R.string.service_cents else R.string.consultation_only_notes),
                        modifier = Modifier
                            .weight(1f),
                        color = colorResource(id = R.color.gray_500),
                        textAlign = TextAlign.End,
                        style = AppTheme.typography.bodyMedium
                    )
            }
        }
    }
}

/**
 * Puts the minus sign before the currency and groups digits with the default locale, so -1500 with
 * "USD" gives "-USD 1,500" in an English locale. A null currency still leaves the space.
 */
fun Int.formatFee(currency: String?): String {
    val c = currency.orEmpty()
    return if (this < 0) {
        "-$c ${NumberFormat.getInstance().format(abs(this))}"
    } else {
        "$c ${NumberFormat.getInstance().format(this)}"
    }
}
