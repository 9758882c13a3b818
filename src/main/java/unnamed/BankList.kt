/*
 * Shows a full-screen list of banks for picking one, with a header row holding a dismiss control
 * and a centered title. BankSelector builds the header, then a scrolling list that draws one
 * BankItem row per bank. Each row reports its own bank through onSelect, and the row whose id
 * matches the current bank is drawn highlighted.
 */
package unnamed

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.unit.dp
import com.ralverex.popchillapp.R
import com.ralverex.popchillapp.data.models.wallet.Bank

@Composable
fun BankItem(bank: Bank, isSelected: Boolean, onClick: () -> Unit) {
    // A selected row uses the primary_500 color resource, and any other row uses a fixed color.
    val textColor = if (isSelected) colorResource(R.color.primary_500) else Color.b
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .clickable { onClick() },
    ) {
        Text(
            text = bank.itemString,
            modifier = Modifier
                .padding(16.dp)
                .fillMaxWidth(),
            color = textColor,
            style = AppTypography.bodyLarge
        )
        // The thin divider is inset 16dp on each side, so it lines up with the text padding above
        // it.
        HorizontalDivider(modifier = Modifier.padding(horizontal = 16.dp), thickness = 0.5.dp, color = colorResource(R.color.neutral_1000))
    }
}

@Composable
fun BankSelector(
    title: String,
    items: List<Bank>,
    bank: Bank?,
    onSelect: (Bank) -> Unit,
    onDismiss: () -> Unit,
) {
    Column(modifier = Modifier.fillMaxSize()) {
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .padding(vertical = 8.dp),
            contentAlignment = Alignment.TopStart,
        ) {
            // The overlay holds no content, and tapping it calls onDismiss.
            OverlayBox(modifier = Modifier.align(Alignment.CenterStart), onClick = onDismiss) { }
            Text(
                text = title,
                modifier = Modifier.align(Alignment.Center),
                style = AppTypography.headlineSmall,
            )
        }
        HorizontalDivider(thickness = 1.dp, color = colorResource(R.color.neutral_900))
        // weight(1f) gives the list all the height left under the header and divider, so it
        // scrolls inside that space instead of pushing past the screen.
        LazyColumn(
            modifier = Modifier.weight(1f),
        ) {
            items(items) { item ->
                BankItem(bank = item, isSelected = bank?.id == item.id) {
                    onSelect(item)
                }
            }
        }
    }
}
