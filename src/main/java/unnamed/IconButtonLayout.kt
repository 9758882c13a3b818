/*
 * Draws one radio-style option in Compose: a row holding an icon and a text label, with a divider
 * beneath it. The caller owns the selection state and passes selected and onClick. The composable
 * only reflects that state by swapping the icon drawable and reports taps, leaving the caller to
 * update the state.
 */
package unnamed

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.selection.selectable
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.unit.dp

object IconButtonLayout {

    /** A selectable row with a radio icon and a label, followed by a divider. */
    @Composable
    fun IconButton(modifier: Modifier = Modifier, contentDescription: String, onClick: () -> Unit, selected: Boolean) {
        // selectable with Role.RadioButton covers the whole column, divider included, so the full
        // width responds to taps and accessibility services see it as one radio option.
        Column(
            modifier = modifier.fillMaxWidth().selectable(selected = selected, role = Role.RadioButton, onClick = onClick)
        ) {
            Row(
                modifier = Modifier.fillMaxWidth().height(43.dp),
                horizontalArrangement = Arrangement.spacedBy(8.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                // The icon's description is null because the label text beside it carries the
                // meaning.
                Image(
                    painter = painterResource(
                        id = (if (selected) R.drawable.ic_bg_selected else R.drawable.ic_bg_unselected)
                    ), contentDescription = null
                )
                // The label's weight fills the width left over after the icon and the 8dp gap.
                Text(
                    text = contentDescription, modifier = Modifier.weight(1f), color = colorResource(
                        id = R.color.soft_gray
                    ), style = AppTheme.typography.bodyLarge
                )
            }
            SectionDivider(color = colorResource(id = R.color.bg_natural))
        }
    }
}
