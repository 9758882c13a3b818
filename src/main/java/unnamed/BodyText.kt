package unnamed

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Row
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import com.ralverex.popchillapp.R

/** A line of body text. */
@Composable
fun BodyText(line: String) {
    Text(line, color = colorResource(R.color.content_primary), style = TypographyStyles.body)
}

/** A line of body text that ends in [link], which opens [url] through [onOpenLinks]. */
@Composable
fun BodyText(prefix: String, link: String, url: String, onOpenLinks: (String) -> Unit) {
    Row {
        BodyText(prefix)
        Text(link, Modifier.clickable { onOpenLinks(url) }, color = colorResource(R.color.brand_primary), style = TypographyStyles.body)
    }
}
