/*
 * Draws a product's instalment plans. A plan row lays out three texts, and the sheet lists plans
 * under a title and divider. Each row gets a clickable modifier that reports its own plan to the
 * caller.
 */
package unnamed

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.ralverex.popchillapp.R
import com.ralverex.popchillapp.data.models.product.InstallmentsDetail

/** One instalment plan: its number of payments, the amount of each, and its note. */
@Composable
fun InstallmentsDetailSection(detail: InstallmentsDetail, modifier: Modifier = Modifier) {
    // The caller's modifier comes first in the chain, so a click handler it carries covers the
    // whole full-width padded row.
    Row(modifier.fillMaxWidth().padding(vertical = 12.dp)) {
        // The prefix takes weight 1f, so it fills the room that is left and pushes the amount and
        // the note to the row's end.
        Text(detail.prefix, Modifier.weight(1f), style = TypographyStyles.bodyLarge)
        Text(stringResource(R.string.product_installment_amount, detail.amount), Modifier.padding(horizontal = 8.dp), style = TypographyStyles.bodyLarge)
        Text(detail.text, color = colorResource(R.color.grey_70), style = TypographyStyles.bodyLarge)
    }
}

/** The instalment plans of a product under a title with a close button; a tap on a plan reports it. */
@Composable
fun InstallmentSelectionSheet(installments: List<InstallmentsDetail>, onCloseClick: () -> Unit, onItemClick: (InstallmentsDetail) -> Unit) {
    Column(Modifier.fillMaxWidth().background(Color.White)) {
        SimpleLabel(text = stringResource(R.string.product_installments), onRightButtonClick = onCloseClick)
        HorizontalDivider(thickness = 1.dp, color = colorResource(R.color.grey_10))
        // LazyColumn composes only the rows in view, so a long plan list does not compose every
        // plan at once.
        LazyColumn(Modifier.padding(horizontal = 12.dp)) {
            // Each row captures its own plan in the click lambda, and InstallmentsDetailSection
            // places that modifier before its padding.
            items(installments) { detail ->
                InstallmentsDetailSection(detail, Modifier.clickable { onItemClick(detail) })
            }
        }
    }
}
