/*
 * Composables that draw a header card for a TypeInfo record, a single series thumbnail, and a
 * centred title/subtitle block. TypeInfoCard reads the record and shows its name, optional product
 * and follower counts, the follow control and a horizontal strip of SeriesItem thumbnails. None of
 * them keep state: follow status comes in as a parameter, and taps go back out through callbacks
 * to the caller.
 */
package unnamed

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import coil.compose.AsyncImage
import com.ralverex.popchillapp.R
import com.ralverex.popchillapp.data.models.product.list.BrandSeries
import com.ralverex.popchillapp.data.models.product.list.TypeInfo

/**
 * The follow state is owned by the caller. This card only calls onFollowToggle, so the button
 * changes only after the caller recomposes it with a new isFollowing value.
 */
@Composable
fun TypeInfoCard(
    info: TypeInfo?,
    isFollowing: Boolean,
    onFollowToggle: () -> Unit,
    onSeriesItemClick: (BrandSeries) -> Unit,
    modifier: Modifier = Modifier
) {
    // A null record emits no layout at all, so the card takes up no space instead of showing an
    // empty white block.
    info ?: return

    Column(
        modifier = modifier
            .fillMaxWidth()
            .background(Color.White),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // Brand name row
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(12.dp),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // The weight makes this column take whatever width ChoiceRow leaves over, so a long
            // name is cut off with an ellipsis rather than pushing the follow control off the row.
            Column(modifier = Modifier.weight(1f)) {
                Text(
                    text = info.name,
                    color = colorResource(id = R.color.black_20),
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1,
                    style = AppTextStyles.title
                )
                Spacer(modifier = Modifier.height(4.dp))
                // Product count & Follower count
                Row {
                    // Each count is shown only when it is non-null. "%,d" inserts the default
                    // locale's grouping separator, so 12345 becomes "12,345" in an English locale.
                    info.productCount?.let { count ->
                        Text(
                            text = stringResource(id = R.string.product_count) + " " + String.format("%,d", count),
                            color = colorResource(id = R.color.black_40),
                            style = AppTextStyles.body
                        )
                    }
                    // The spacer sits inside this let, so the 8dp gap only exists when a follower
                    // count is present. If productCount is null, the row still starts with that
                    // gap.
                    info.follower?.let { followerCount ->
                        Spacer(modifier = Modifier.width(8.dp))
                        Text(
                            text = stringResource(id = R.string.follower_count) + " " + String.format("%,d", followerCount),
                            color = colorResource(id = R.color.black_40),
                            style = AppTextStyles.body
                        )
                    }
                }
            }

            // Follow & Unfollow button
            ChoiceRow(isFollowing, onFollowToggle)
        }

        // takeIf turns an empty list into null, so both null and empty series go to the run branch
        // and get a plain 12dp spacer. The let block returns Unit, which is never null, so run is
        // not also reached when the list has items.
        info.brandSeries?.takeIf { it.isNotEmpty() }?.let { seriesList ->
            LazyRow(
                modifier = Modifier.padding(0.dp, 0.dp, 0.dp, 12.dp),
                contentPadding = PaddingValues(horizontal = 8.dp),
                horizontalArrangement = Arrangement.spacedBy(8.dp)
            ) {
                // Items have no explicit key and are identified by position. Tapping one passes
                // that BrandSeries object to onSeriesItemClick.
                items(seriesList) { series ->
                    SeriesItem(series, onSeriesClick = onSeriesItemClick)
                }
            }
            // Divider below the series list
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(12.dp)
                    .background(colorResource(id = R.color.white))
            )
        } ?: run {
            // If there are no brand series, just add vertical space
            Spacer(modifier = Modifier.height(12.dp))
        }
    }
}

/**
 * The fixed 70dp width matches the image size, so each caption lines up under its thumbnail. The
 * whole column, image and caption together, is the tap target.
 */
@Composable
fun SeriesItem(series: BrandSeries, onSeriesClick: (BrandSeries) -> Unit, modifier: Modifier = Modifier) {
    Column(
        modifier = modifier
            .width(70.dp)
            .clickable { onSeriesClick(series) },
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // The image loads asynchronously from series.image. Crop fills the 70dp square, trimming
        // images that are not square, before the 4dp rounded clip is applied.
        AsyncImage(
            model = series.image,
            contentDescription = series.seriesName,
            modifier = Modifier
                .size(70.dp)
                .clip(RoundedCornerShape(4.dp)),
            contentScale = ContentScale.Crop
        )
        Spacer(modifier = Modifier.height(8.dp))
        // Filling the 70dp column width lets centring and the one-line ellipsis work against the
        // thumbnail width.
        Text(
            text = series.seriesName,
            modifier = Modifier.fillMaxWidth(),
            color = colorResource(id = R.color.black_20),
            textAlign = TextAlign.Center,
            overflow = TextOverflow.Ellipsis,
            maxLines = 1,
            style = AppTextStyles.body
        )
    }
}

/**
 * This block takes only plain strings and lays out a centred headline over a grey body line, 12dp
 * apart, on a white padded background.
 */
@Composable
fun TitleWithSubtitle(
    title: String,
    subtitle: String,
    modifier: Modifier = Modifier
) {
    Column(
        modifier = modifier
            .fillMaxWidth()
            .background(colorResource(id = R.color.white))
            .padding(12.dp),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {

        Text(
            text = title,
            color = colorResource(id = R.color.black_20),
            textAlign = TextAlign.Center,
            style = AppTextStyles.headline
        )

        Spacer(modifier = Modifier.height(12.dp))

        // The subtitle has no textAlign. When it wraps, its lines are start-aligned, while the
        // block as a whole is still centred by the column.
        Text(
            text = subtitle,
            color = colorResource(id = R.color.brand_grey),
            style = AppTextStyles.body
        )
    }
}
