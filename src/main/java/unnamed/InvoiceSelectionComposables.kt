/*
 * Draws a selected invoice as two rows. The first has a bold receipt label and a small delete
 * image. The second is a tappable row with a label and value taken from the selection, plus a
 * yellow check icon. The composable keeps no state, and taps go straight to onDelete and
 * onClickUpLoad.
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
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import com.microsoft.clarity.modifiers.clarityMask
import com.ralverex.popchillapp.data.models.invoice.InvoiceSelection

@Composable
internal fun InvoiceSelectionContent(
    selection: InvoiceSelection,
    onClickUpLoad: () -> Unit,
    onDelete: () -> Unit,
    modifier: Modifier = Modifier
) {
    // Gives the string resource id for the label and the text shown as the value; it is mapped
    // again on every recomposition.
    val n = InvoiceTextMapper.map(selection)
    Column(
        modifier = modifier
            .fillMaxWidth(1f)
            .padding(dimensionResource(id = R.dimen.pc_spacing_sm)),
        verticalArrangement = Arrangement.spacedBy(8.dp),
        horizontalAlignment = Alignment.Start
    ) {
        Row(verticalAlignment = Alignment.CenterVertically) {
            Text(
                text = stringResource(id = com.ralverex.popchillapp.common.R.string.receipt_label),
                style = AppTextStyles.body.copy(fontWeight = FontWeight.Bold)
            )
            Spacer(modifier = Modifier.width(dimensionResource(id = R.dimen.pc_spacing_md)))
            // Only this 16dp image calls onDelete, and with no content description, screen readers
            // give it no label.
            Image(
                painter = painterResource(R.drawable.ic_pc_x),
                contentDescription = null,
                modifier = Modifier
                    .size(16.dp)
                    .clickable(onClick = onDelete)
            )
        }
        // The clickable covers the whole row, so a tap on the text, the gap or the icon calls
        // onClickUpLoad.
        Row(
            modifier = Modifier
                .fillMaxWidth(1f)
                .clickable(onClick = onClickUpLoad),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // Weight 1 lets the text take all width left after the spacer and icon, which keeps
            // the icon at the row's end.
            Column(
                modifier = Modifier.weight(1f),
                horizontalAlignment = Alignment.Start
            ) {
                Text(
                    text = stringResource(id = n.labelRes),
                    style = AppTextStyles.body
                )
                // clarityMask hides the value in Microsoft Clarity session recordings.
                Text(text = n.value, modifier = Modifier.clarityMask(), style = AppTextStyles.body)
            }
            Spacer(modifier = Modifier.width(dimensionResource(id = R.dimen.pc_spacing_sm)))
            // Tint replaces the drawable's own colours with pc_yellow.
            Icon(
                painter = painterResource(R.drawable.ic_pc_check_circle),
                contentDescription = null,
                tint = colorResource(com.ralverex.popchillapp.common.R.color.pc_yellow)
            )
        }
    }
}
