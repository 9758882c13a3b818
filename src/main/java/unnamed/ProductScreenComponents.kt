/*
 * Renders a centered error state: the message, or a fixed fallback text when it is null, above a
 * retry button that calls onRetry. The column and the button carry test tags so UI tests can
 * locate them. Styling comes from TypographyStyles and the text_primary color.
 */
package unnamed

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.unit.dp
import com.ralverex.popchillapp.R

@Composable
fun ErrorView(
    message: String?,
    onRetry: () -> Unit,
    modifier: Modifier
) {
    // The caller's modifier comes first, so the 24dp padding and test tag apply inside whatever
    // size the caller sets.
    Column(
        modifier = modifier
            .padding(24.dp)
            .testTag("product_error"),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Text(
            text = message ?: "載入失敗",
            color = colorResource(R.color.text_primary),
            style = TypographyStyles.body
        )
        Spacer(Modifier.height(12.dp))
        Button(
            onClick = onRetry,
            modifier = Modifier.testTag("product_error_retry")
        ) {
            Text(text = "重試")
        }
    }
}
