/*
 * Draws a campaign's image as a rounded, elevated, full-width banner that reports taps with the
 * campaign. It emits nothing when there is no campaign or no image URL.
 */
package unnamed

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.unit.dp
import com.ralverex.popchillapp.data.models.app.Campaign

@Composable
fun CampaignBanner(
    campaign: Campaign?,
    modifier: Modifier = Modifier,
    onClick: (Campaign) -> Unit
) {
    val imageUrl = campaign?.imageUrl
    if (campaign == null || imageUrl.isNullOrEmpty()) return

    // Padding is applied before the elevation call and the clip after it, and clickable follows
    // clip so the touch ripple keeps the 8 dp rounded shape.
    StyledLabel(
        text = imageUrl,
        modifier = ClosingUtils.applyElevation(
            modifier
                .fillMaxWidth()
                .padding(horizontal = 12.dp, vertical = 8.dp),
            3f
        )
            .clip(RoundedCornerShape(8.dp))
            .clickable { onClick(campaign) },
        contentDescription = "Promote Banner",
        scaleType = ContentScale.Crop
    )
}
