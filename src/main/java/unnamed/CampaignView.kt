/*
 * Draws one campaign as a tappable card: a network image cropped to 130 by 160 dp with rounded,
 * bordered corners sits above a single-line caption, and a tap on the column reports the campaign
 * back to the caller. The caller's padding and spacing arrive as plain floats and are turned into
 * dp here.
 */
package unnamed

import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import com.ralverex.popchillapp.data.models.app.Campaign

@Composable
fun campaignView(
    campaign: Campaign,
    horizontalPadding: Float,
    spacing: Float,
    onClick: (Campaign) -> Unit,
    modifier: Modifier = Modifier
) {
    // The image clip, its border and the placeholder all use this shape, so they round at the same
    // 6 dp radius.
    val shape = RoundedCornerShape(6.dp)
    // Padding comes before width and clickable. The card's footprint is therefore 130 dp plus
    // twice horizontalPadding (16 gives 162 dp), while only the inner 130 dp column reacts to
    // taps.
    Column(
        Modifier
            .padding(top = 12.dp)
            .padding(horizontal = horizontalPadding.dp)
            .width(130.dp)
            .clickable { onClick(campaign) }
    ) {
        NetworkImage(
            campaign.imageUrl,
            campaign.text,
            Modifier
                .width(130.dp)
                .height(160.dp)
                .clip(shape)
                .border(1.dp, colorResource(2131099675), shape),
            placeholder = { Box(Modifier.fillMaxSize().clip(shape)) },
            contentScale = ContentScale.Crop,
            error = null,
            transform = NetworkImageDefaults.transform
        )
        Spacer(Modifier.height(spacing.dp))
        // A null campaign text shows as an empty line, and longer text is cut to one ellipsized
        // line within the 130 dp width.
        Text(
            text = campaign.text ?: "",
            modifier = Modifier.fillMaxWidth(),
            color = colorResource(2131100441),
            textAlign = TextAlign.Start,
            overflow = TextOverflow.Ellipsis,
            maxLines = 1,
            style = AppTextStyles.caption
        )
    }
}
