/*
 * Draws a titled, horizontally scrolling section of store coupon deals. DealList takes the deal
 * list: a null list draws a title-only section, an empty list draws nothing, and otherwise each
 * deal becomes a StoreCouponCard in a LazyRow. Each card stacks a StoreAvatar over a CouponRow,
 * whose ClaimButton shows a spinner while the coupon's id is in couponIds and an inverted style
 * once the coupon is claimed. Click callbacks pass down from DealList through every layer, and
 * each receives the store id or the coupon object.
 */
package unnamed

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import coil.compose.SubcomposeAsyncImage
import com.ralverex.popchillapp.R
import com.ralverex.popchillapp.data.models.user.tier.TierCampaignHomeDeal
import com.ralverex.popchillapp.data.models.user.tier.TierCampaignHomeDealCoupon
import com.ralverex.popchillapp.data.models.user.tier.TierCampaignHomeDealStoreInfo

@Composable
fun ClaimButton(
    claimed: Boolean,
    loading: Boolean,
    enabled: Boolean,
    onClick: () -> Unit
) {
    val shape = RoundedCornerShape(4.dp)
    val borderColor = colorResource(R.color.primary)
    // A claimed coupon swaps the colours to a white fill with primary text. An unclaimed one has a
    // primary fill with white text, and the border stays primary in both cases.
    val bg = if (claimed) colorResource(R.color.white) else colorResource(R.color.primary)
    val fg = if (claimed) colorResource(R.color.primary) else colorResource(R.color.white)

    Box(
        modifier = Modifier
            .width(52.dp)
            .height(28.dp)
            .background(bg, shape)
            .border(1.dp, borderColor, shape)
            .clip(shape)
            .clickable(enabled = enabled, onClick = onClick),
        contentAlignment = Alignment.Center
    ){
        // While loading, the spinner replaces the label and uses the same foreground colour as the
        // text.
        if (loading) {
            CircularProgressIndicator(
                modifier = Modifier.size(14.dp),
                strokeWidth = 1.5.dp,
                color = fg
            )
        } else {
            Text(
                text = if (claimed) "已領" else "領券",
                color = fg,
                maxLines = 1,
                style = AppTypography.claimLabel
            )
        }
    }
}

@Composable
fun StoreCouponCard(
    info: TierCampaignHomeDealStoreInfo,
    coupon: TierCampaignHomeDealCoupon,
    couponIds: Set<String>,
    onStoreClick: (Long) -> Unit,
    onCouponClick: (TierCampaignHomeDealCoupon) -> Unit,
    onDismiss: (TierCampaignHomeDealCoupon) -> Unit
) {
    val cardShape = CouponCardShape(4f, 5f, 0.6f)
    val displayName = info.displayName

    Surface(
        modifier = Modifier
            .size(width = 32.dp.times(5), height = 32.dp.times(3.75f))
            .clickable(enabled = displayName.isNotBlank()) { onStoreClick(info.id) },
        shape = cardShape,
        color = colorResource(R.color.white),
        border = BorderStroke(1.dp, colorResource(R.color.divider))
    ){
        Column {
            StoreAvatar(info.logoUrl, displayName)
            CouponRow(
                coupon = coupon,
                loading = couponIds.contains(coupon.id),
                onClick = onCouponClick,
                onDismiss = onDismiss
            )
        }
    }
}

@Composable
fun CouponRow(
    coupon: TierCampaignHomeDealCoupon,
    loading: Boolean,
    onClick: (TierCampaignHomeDealCoupon) -> Unit,
    onDismiss: (TierCampaignHomeDealCoupon) -> Unit
) {
    // The button accepts taps only for an unclaimed coupon that is not loading.
    val canClaim = !coupon.isClaimed && !loading
    Row(
        Modifier
            .fillMaxWidth()
            .height(52.dp)
            .padding(horizontal = 10.dp, vertical = 0.dp)
            .clickable { onDismiss(coupon) },
        verticalAlignment = Alignment.CenterVertically
    ) {
        Text(
            text = coupon.title,
            modifier = Modifier.weight(1f),
            color = colorResource(R.color.text_primary),
            overflow = TextOverflow.Ellipsis,
            maxLines = 2,
            style = AppTypography.couponTitle.copy(fontWeight = FontWeight.Medium)
        )
        Spacer(Modifier.width(8.dp))

        ClaimButton(
            claimed = coupon.isClaimed,
            loading = loading,
            enabled = canClaim,
            onClick = { onClick(coupon) }
        )
    }
}

@Composable
fun SectionTitle(text: String, top: Dp, bottom: Dp) {
    // The top value sets both the vertical padding and the row's horizontal padding. The bottom
    // value sets the gap under the header and the item spacing.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .background(colorResource(R.color.white))
            .padding(vertical = top)
    ) {
        SectionHeader(text)
        Spacer(Modifier.height(bottom))
        LazyRow(
            modifier = Modifier.fillMaxWidth(),
            contentPadding = PaddingValues(horizontal = top),
            horizontalArrangement = Arrangement.spacedBy(bottom)
        ) { }
    }
}

@Composable
fun DealList(
    title: String,
    list: List<TierCampaignHomeDeal>?,
    couponIds: Set<String>,
    onStoreClick: (Long) -> Unit,
    onCouponClick: (TierCampaignHomeDealCoupon) -> Unit,
    onDismiss: (TierCampaignHomeDealCoupon) -> Unit
) {
    val sectionTop = dimensionResource(R.dimen.section_top)
    val sectionBottom = dimensionResource(R.dimen.section_bottom)

    // A null list draws only the title section and returns, while an empty list draws nothing.
    if (list == null) {
        SectionTitle(text = title, top = sectionTop, bottom = sectionBottom)
        return
    }
    if (list.isEmpty()) return

    // Reading the callbacks through rememberUpdatedState means each recomposition passes the
    // newest lambdas to the cards.
    val currentOnStoreClick by rememberUpdatedState(onStoreClick)
    val currentOnCouponClick by rememberUpdatedState(onCouponClick)
    val currentOnDismiss by rememberUpdatedState(onDismiss)

    Column(
        modifier = Modifier
            .fillMaxWidth()
            .background(colorResource(R.color.white))
            .padding(vertical = 16.dp)
    ) {
        SectionHeader(title)
        // sectionTop sets the header gap, the row's horizontal padding and the spacing between
        // cards. Outer vertical padding is a fixed 16 dp.
        Spacer(Modifier.height(sectionTop))

        LazyRow(
            modifier = Modifier.fillMaxWidth(),
            contentPadding = PaddingValues(horizontal = sectionTop),
            horizontalArrangement = Arrangement.spacedBy(sectionTop)
        ) {
            // Each deal gives one card, and every card shares the same couponIds set.
            items(list) { deal ->
                StoreCouponCard(
                    info = deal.storeInfo,
                    coupon = deal.coupon,
                    couponIds = couponIds,
                    onStoreClick = currentOnStoreClick,
                    onCouponClick = currentOnCouponClick,
                    onDismiss = currentOnDismiss
                )
            }
        }
    }
}

@Composable
fun StoreAvatar(logoUrl: String, name: String) {
    Box(
        modifier = Modifier
            .size(44.dp)
            .border(1.dp, colorResource(R.color.divider), CircleShape)
            .clip(CircleShape)
            .background(colorResource(R.color.avatar_background)),
        contentAlignment = Alignment.Center
    ) {
        // An empty URL skips loading and shows the initial directly. A failed load falls back to
        // the same initial, and nothing is shown while the image loads.
        if (logoUrl.isNotEmpty()) {
            SubcomposeAsyncImage(
                model = logoUrl,
                contentDescription = name,
                modifier = Modifier.fillMaxSize(),
                loading = { },
                error = {
                    Text(text = name.firstOrNull()?.toString()?.uppercase() ?: "S")
                },
                contentScale = ContentScale.Crop
            )
        } else {
            // First letter of the name, or "S" when the name is empty.
            val initial = name.firstOrNull()?.toString()?.uppercase() ?: "S"
            Text(
                text = initial,
                color = colorResource(R.color.white),
                style = AppTypography.avatarInitial
            )
        }
    }
}
