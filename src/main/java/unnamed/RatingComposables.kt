/*
 * Renders an artist profile header with an avatar, name and handle, an optional star-rating
 * summary and a wrapping row of badge chips, plus a skeleton placeholder with similar geometry.
 * RatingSection works out from ratingInfo whether a rating is shown. That single flag drives the
 * row alignment, the top padding and whether the name block is held at the avatar's 80 dp height.
 * RatingSummary and BadgeChip are leaf composables that RatingSection calls, while RatingSkeleton
 * stands alone and is built from fixed-size SkeletonBox blocks.
 */
package unnamed

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import com.microsoft.clarity.modifiers.clarityMask
import com.ralverex.popchillapp.R
import com.ralverex.popchillapp.data.models.product.RatingInfo
import com.ralverex.popchillapp.data.models.profile.Badge

@Composable
fun BadgeChip(badge: Badge, modifier: Modifier = Modifier) {
    // Falls back to resource colors when the badge color string can't be parsed
    val backgroundColor = try {
        // parseColor accepts forms such as "#RRGGBB" and throws IllegalArgumentException on other
        // input, which the catch turns into the fallback. An alpha of 0.15 places a faint tint of
        // the badge's own color behind the text.
        Color(android.graphics.Color.parseColor(badge.color)).copy(alpha = 0.15f)
    } catch (e: Exception) { colorResource(R.color.background_secondary) }

    val textColor = Color(0xFF174A4F)

    // The same string is parsed a second time at full opacity for the icon, and it falls back to a
    // different resource color.
    val iconTint = try {
        Color(android.graphics.Color.parseColor(badge.color))
    } catch (e: Exception) { colorResource(R.color.sub_text) }

    // Clipping comes before background, so the rectangular fill is cut to the 12 dp rounded
    // corners. Padding comes after background, so the padded area is filled as well.
    Row(
        modifier = modifier
            .clip(RoundedCornerShape(12.dp))
            .background(backgroundColor, RectangleShape)
            .padding(horizontal = 8.dp, vertical = 2.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // Both icons are centered in one 12 dp box. Later children draw on top, so the 7 dp white
        // mark sits over the tinted 12 dp shape.
        Box(modifier = Modifier.size(12.dp), contentAlignment = Alignment.Center) {
            Icon(
                painter = painterResource(R.drawable.ic_badge_logo),
                contentDescription = null,
                tint = iconTint,
                modifier = Modifier.size(12.dp)
            )
            Icon(
                painter = painterResource(R.drawable.ic_badge_logo2),
                contentDescription = null,
                tint = Color.White,
                modifier = Modifier.size(7.dp)
            )
        }
        Spacer(modifier = Modifier.width(4.dp))
        Text(
            text = badge.title,
            color = textColor,
            style = TypographyStyles.bodyMedium
        )
    }
}

@OptIn(ExperimentalLayoutApi::class)
@Composable
fun RatingSection(
    artistAvatar: String?,
    artistName: String,
    artistHandle: String,
    ratingInfo: RatingInfo?,
    badges: List<Badge>?,
    showSkeleton: Boolean,
    handleModifier: Modifier = Modifier,
    onClickAvatar: () -> Unit,
    onReload: () -> Unit
) {
    // Both the flag and a positive total are needed. For example, showStarRating true with total 0
    // hides the summary, and a null ratingInfo yields false through the safe call.
    val hasRating = ratingInfo?.showStarRating == true && ratingInfo.total > 0
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 12.dp),
        verticalAlignment = if (hasRating) Alignment.Top else Alignment.CenterVertically
    ) {
        // Profile details are masked from Clarity session recordings when requested
        ClickableAvatar(
            imageUrl = artistAvatar,
            label = artistName,
            onClick = remember(onClickAvatar) { { onClickAvatar() } },
            size = 80,
            modifier = if (showSkeleton) handleModifier.clarityMask() else handleModifier
        )
        Spacer(Modifier.width(12.dp))
        Column(
            modifier = Modifier
                .weight(1f)
                .then(if (hasRating) Modifier.padding(top = 4.dp) else Modifier),
            verticalArrangement = Arrangement.Top
        ) {
            // Without a rating, the box is fixed at 80 dp to match the avatar size and centers the
            // name and handle vertically. With a rating, it wraps its content.
            Box(
                modifier = if (hasRating) Modifier else Modifier.height(80.dp),
                contentAlignment = if (hasRating) Alignment.TopStart else Alignment.CenterStart
            ) {
                Column {
                    Text(
                        artistName,
                        modifier = if (showSkeleton) handleModifier.clarityMask() else handleModifier,
                        color = colorResource(R.color.main_text),
                        maxLines = 1,
                        overflow = TextOverflow.Ellipsis,
                        style = TypographyStyles.headlineSmall
                    )
                    Text(
                        "@$artistHandle",
                        modifier = if (showSkeleton) handleModifier.clarityMask() else handleModifier,
                        color = colorResource(R.color.text_secondary),
                        maxLines = 1,
                        overflow = TextOverflow.Ellipsis,
                        style = TypographyStyles.bodyMedium
                    )
                }
            }
            if (hasRating) {
                Spacer(Modifier.height(8.dp))
                // hasRating being true already implies that ratingInfo is non-null, but the
                // compiler cannot smart-cast through that val, so let is used to unwrap it.
                ratingInfo?.let {
                    RatingSummary(
                        ratingInfo = it,
                        onClick = onReload
                    )
                }
            }
            // A null or empty list skips both the spacer and the row, so no stray 8 dp gap is left
            // below the text.
            if (!badges.isNullOrEmpty()) {
                Spacer(Modifier.height(8.dp))
                // Chips wrap onto new lines when the width runs out, with 8 dp between chips and 4
                // dp between lines.
                FlowRow(
                    horizontalArrangement = Arrangement.spacedBy(8.dp),
                    verticalArrangement = Arrangement.spacedBy(4.dp)
                ) {
                    badges.forEach { badge ->
                        BadgeChip(badge = badge)
                    }
                }
            }
        }
    }
}

@Composable
fun RatingSkeleton(modifier: Modifier = Modifier) {
    Row(
        modifier = modifier
            .fillMaxWidth()
            .padding(horizontal = 12.dp),
        verticalAlignment = Alignment.Top
    ) {
        // An 80 dp box with a 40 dp corner radius forms a circle the same size as the avatar.
        SkeletonBox(
            modifier = Modifier.size(80.dp),
            height = 80.dp,
            shape = RoundedCornerShape(40.dp)
        )

        Spacer(modifier = Modifier.width(12.dp))

        Column(
            modifier = Modifier
                .weight(1f)
                .padding(top = 4.dp),
            verticalArrangement = Arrangement.Center
        ) {
            // The bars narrow from 132 to 108 to 84 dp and are followed by two 20 dp chip-shaped
            // blocks, so the stack keeps the text-column order used in RatingSection.
            SkeletonBox(width = 132.dp, height = 20.dp)
            Spacer(modifier = Modifier.height(8.dp))

            SkeletonBox(width = 108.dp, height = 14.dp)
            Spacer(modifier = Modifier.height(10.dp))

            SkeletonBox(width = 84.dp, height = 14.dp)
            Spacer(modifier = Modifier.height(8.dp))

            Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
                SkeletonBox(width = 68.dp, height = 20.dp, shape = RoundedCornerShape(4.dp))
                SkeletonBox(width = 76.dp, height = 20.dp, shape = RoundedCornerShape(4.dp))
            }
        }
    }
}

@Composable
fun RatingSummary(ratingInfo: RatingInfo, onClick: () -> Unit, modifier: Modifier = Modifier) {
    // The whole row is clickable, and RatingSection passes its onReload callback here.
    Row(
        modifier = modifier.clickable(onClick = onClick),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // Color.Unspecified leaves the star drawable in its own colors instead of tinting it.
        Icon(
            painterResource(R.drawable.icon_star),
            contentDescription = null,
            tint = Color.Unspecified,
            modifier = Modifier.size(14.dp)
        )
        Spacer(Modifier.width(4.dp))
        // avg is shown exactly as supplied, and total is wrapped in parentheses, so a total of 12
        // renders as "(12)".
        Text(
            ratingInfo.avg,
            style = TypographyStyles.titleMedium,
            color = colorResource(R.color.main_text)
        )
        Spacer(Modifier.width(8.dp))
        Text(
            "(${ratingInfo.total})",
            style = TypographyStyles.bodyMedium,
            color = colorResource(R.color.text_secondary)
        )
    }
}
