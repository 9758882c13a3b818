/*
 * Draws a full-width banner row: a small tinted icon, a fixed title string that takes the spare
 * width, then the given text split at each colon into separate boxed segments with plain colon
 * separators between them. Every piece uses one content color read from resources at the top.
 */
package unnamed

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.widthIn
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp

@Composable
fun ColonDelimitedText(text: String, modifier: Modifier = Modifier) {
  val contentColor = colorResource(2131099697)

  Row(
    modifier = modifier
      .fillMaxWidth()
      .background(colorResource(2131099696))
      .padding(12.dp),
    horizontalArrangement = Arrangement.spacedBy(8.dp),
    verticalAlignment = Alignment.CenterVertically,
  ) {
    Icon(
      painter = painterResource(2131230926),
      contentDescription = null,
      modifier = Modifier.size(16.dp),
      tint = contentColor,
    )
    Text(
      text = stringResource(2132018436),
      modifier = Modifier.weight(1f),
      color = contentColor,
      style = AppTextStyles.titleStyle,
    )
    Row(
      horizontalArrangement = Arrangement.spacedBy(4.dp),
      verticalAlignment = Alignment.CenterVertically,
    ) {
      // For "12:05:30" this gives ["12", "05", "30"]; text without a colon gives one segment, and
      // an empty string gives a single empty segment.
      val parts = text.split(':')

      parts.forEachIndexed { index, part ->
        if (index > 0) {
          Text(
            text = ":",
            color = contentColor,
            style = AppTextStyles.bodyStyle,
          )
        }

        // The minimum width stops a short or empty segment from shrinking below its background
        // box.
        Text(
          text = part,
          modifier = Modifier
            .background(colorResource(2131100646))
            .padding(horizontal = 4.dp)
            .widthIn(min = 22.dp),
          color = contentColor,
          textAlign = TextAlign.Center,
          style = AppTextStyles.bodyStyle,
        )
      }
    }
  }
}
