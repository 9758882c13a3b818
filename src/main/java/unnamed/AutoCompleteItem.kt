/*
 * Renders one search suggestion row with the matching part of the keyword in bold. It finds where
 * the match starts, builds the styled text in three pieces, then fills the row width and handles
 * taps.
 */
package unnamed

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import com.ralverex.popchillapp.data.models.search.AutoCompleteData

/**
 * One suggestion under the search field: the suggested keyword, with the part that matches the
 * typed query (first match, ignoring case) in bold; a tap runs onClick.
 */
@Composable
fun AutoCompleteItem(
    item: AutoCompleteData,
    query: String,
    onClick: () -> Unit,
    modifier: Modifier? = null,
) {
    val keyword = item.keyWord
    // A blank query gives -1, so nothing is bold. Otherwise the trimmed query is searched, so
    // query " sh" in "T-Shirt" is found at 2.
    val start = if (query.isBlank()) -1 else keyword.indexOf(query.trim(), ignoreCase = true)
    val text = buildAnnotatedString {
        if (start < 0) {
            append(keyword)
        } else {
            // The end uses the trimmed length, matching what indexOf searched. With start 2 and
            // "sh", end is 4, giving "T-" plain, "Sh" bold and "irt" plain.
            val end = start + query.trim().length
            append(keyword.substring(0, start))
            withStyle(SpanStyle(fontWeight = FontWeight.Bold)) { append(keyword.substring(start, end)) }
            append(keyword.substring(end))
        }
    }
    Text(
        text = text,
        modifier = (modifier ?: Modifier)
            .fillMaxWidth()
            .clickable(onClick = onClick)
            .padding(horizontal = 16.dp, vertical = 12.dp),
    )
}
