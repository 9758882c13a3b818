/*
 * Compose condition sheet in one full-width white column with 16 dp padding. It shows a title row
 * with a close button, then each condition's name followed by its optional description and tips.
 * Non-buyers also get a done button at the end. Taps go straight to the two callbacks, since the
 * composable keeps no state of its own.
 */
package unnamed

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import com.ralverex.popchillapp.R
import com.ralverex.popchillapp.data.models.product.Condition

/**
 * The condition sheet of the product page: each condition's name, description and tips under the
 * title. A buyer only closes it; otherwise the bottom button confirms.
 */
@Composable
fun ConditionHandler(
    title: String,
    isBuyer: Boolean,
    conditions: List<Condition>,
    onClose: () -> Unit,
    onSaveClick: () -> Unit,
    modifier: Modifier? = null,
) {
    // A null modifier falls back to the plain Modifier, so callers may leave it out.
    Column((modifier ?: Modifier).fillMaxWidth().background(Color.White).padding(16.dp)) {
        Row {
            Text(title, Modifier.weight(1f), style = TypographyStyles.titleMedium)
            TextButton(onClick = onClose) { Text(stringResource(R.string.search_close)) }
        }
        conditions.forEach { condition ->
            Text(condition.displayName, Modifier.padding(top = 12.dp), fontWeight = FontWeight.Medium)
            // Description and tips are each skipped when null, so a condition can show only its
            // name.
            condition.description?.let { Text(it, style = TypographyStyles.bodyLarge) }
            condition.tips?.let { Text(it, style = TypographyStyles.bodyMedium) }
        }
        if (!isBuyer) {
            TextButton(onClick = onSaveClick, Modifier.fillMaxWidth()) { Text(stringResource(R.string.search_filter_done)) }
        }
    }
}
