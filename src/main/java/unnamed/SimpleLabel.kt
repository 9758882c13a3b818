/*
 * Draws a full-width row with a title on the left and, on the right, a close icon button that
 * calls onRightButtonClick.
 */
package unnamed

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.ralverex.popchillapp.R

/** A sheet's title row: the title, and a close button on the right. */
@Composable
fun SimpleLabel(text: String, onRightButtonClick: () -> Unit, modifier: Modifier = Modifier) {
    Row(modifier.fillMaxWidth().padding(start = 16.dp), verticalAlignment = Alignment.CenterVertically) {
        // weight(1f) gives the title all the width that the button leaves, which keeps the button
        // at the row's end however long the title is.
        Text(text, Modifier.weight(1f), style = TypographyStyles.bodyLarge)
        IconButton(onClick = onRightButtonClick) {
            // The description, taken from the main_close string, lets screen readers announce the
            // button.
            Icon(Icons.Filled.Close, contentDescription = stringResource(R.string.main_close))
        }
    }
}
