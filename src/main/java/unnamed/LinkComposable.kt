package unnamed

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Row
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextDecoration

/** A line of plain text. */
@Composable
fun LinkComposable(text: String) {
    Text(text, style = TypographyStyles.body)
}

/** [text] followed by [linkText], underlined; tapping the link hands [url] to [onClick]. */
@Composable
fun LinkComposable(text: String, linkText: String, url: String, onClick: (String) -> Unit) {
    Row {
        Text(text, style = TypographyStyles.body)
        Text(linkText, Modifier.clickable { onClick(url) }, style = TypographyStyles.body.copy(textDecoration = TextDecoration.Underline))
    }
}
