/*
 * Draws one row for the checkout seller: an avatar of size 30, a gap, then the username on a
 * single semibold line that ends in an ellipsis when too long. Nothing is drawn when the seller is
 * null. The username text carries clarityMask. Padding and the gap both use the space_lg
 * dimension.
 */
package unnamed

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import com.microsoft.clarity.modifiers.clarityMask
import com.ralverex.popchillapp.R
import com.ralverex.popchillapp.data.models.checkout.CheckoutSeller

@Composable
fun SellerHeader(
    seller: CheckoutSeller?,
    modifier: Modifier = Modifier
) {
    // Returning early emits nothing, so a null seller leaves no row and no padding in the caller's
    // layout.
    seller ?: return

    Row(
        modifier = modifier
            .fillMaxWidth()
            .padding(
                ComposeUtils.dimensionToDp(R.dimen.space_lg)
            ),
        verticalAlignment = Alignment.CenterVertically
    ) {

        // onClick is empty, so tapping the avatar does nothing here.
        AvatarComponents.ClickableAvatar(
            imageUrl = seller.avatarUrl,
            contentDescription = seller.username,
            onClick = {},
            size = 30
        )

        Spacer(
            modifier = Modifier
                .width(
                    ComposeUtils.dimensionToDp(R.dimen.space_lg)
                )
        )

        Text(
            text = seller.username,
            modifier = Modifier.clarityMask(),
            overflow = TextOverflow.Ellipsis,
            maxLines = 1,
            style = RalveRexTextStyle.bodyMedium.copy(fontWeight = FontWeight.SemiBold)
        )
    }
}
