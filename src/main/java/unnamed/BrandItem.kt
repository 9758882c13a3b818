/*
 * Draws one row of a ranked brand list. The row has a 56dp white logo tile holding the brand
 * image, with a rank badge pinned to its top-left corner, then a column with the brand name above
 * a grouped product count. The count is formatted once per value and placed into a string
 * resource. Tapping anywhere on the row, padding included, calls onClick.
 */
package unnamed

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import coil.compose.AsyncImage
import com.ralverex.popchillapp.R
import com.ralverex.popchillapp.data.models.search.Brand
import java.text.DecimalFormat

/**
 * The rank is printed as given. Any rank of 3 or less, including zero and negatives, gets one
 * badge color, while ranks above 3 use the color of the product count text.
 */
@Composable
fun BrandItem(
    brand: Brand,
    rank: Int,
    onClick: () -> Unit,
    modifier: Modifier = Modifier
) {
    // Keyed on productCount, so the formatting reruns only when the count changes. The pattern
    // groups digits in threes, so 1234567 becomes 1,234,567, with the separator taken from the
    // default locale.
    val productCount = remember(brand.productCount) {
        DecimalFormat("##,###,###").format(brand.productCount)
    }
    // The formatted count fills the placeholder of the product_name string.
    val productCountText = stringResource(R.string.product_name, productCount)

    // clickable comes before padding, so the padded margin still responds to taps.
    Row(
        modifier = modifier
            .fillMaxWidth()
            .clickable(onClick = onClick)
            .padding(dimensionResource(R.dimen.px_8)),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // Brand Logo with border
        Box(
            modifier = Modifier
                .size(56.dp)
                .background(
                    color = colorResource(R.color.white),
                    shape = RoundedCornerShape(4.dp)
                )
                .padding(1.dp)
        ) {
            // An empty image string skips loading, leaving only the white tile and the badge.
            // Otherwise the 1dp inner padding lets the white background frame the cropped image.
            if (brand.image.isNotEmpty()) {
                AsyncImage(
                    model = brand.image,
                    contentDescription = brand.name,
                    modifier = Modifier
                        .fillMaxSize()
                        .clip(RoundedCornerShape(4.dp)),
                    placeholder = painterResource(2131231261),
                    contentScale = ContentScale.Crop
                )
            }

            // Ranking Badge
            Text(
                text = rank.toString(),
                modifier = Modifier
                    .size(14.dp)
                    .background(
                        color = if (rank > 3) colorResource(R.color.color_FF74BD2C) else colorResource(R.color.color_D54242),
                        shape = RoundedCornerShape(topStart = 4.dp)
                    )
                    .align(Alignment.TopStart),
                color = Color.White,
                textAlign = TextAlign.Center,
                style = AppTextStyles.caption
            )
        }

        // Brand Information
        Column(
            modifier = Modifier
                .padding(start = dimensionResource(R.dimen.px_8))
                .height(56.dp),
            verticalArrangement = Arrangement.Center
        ) {
            // Long names are cut to one line ending in an ellipsis, so they fit the fixed 56dp
            // column.
            Text(
                text = brand.name,
                color = colorResource(R.color.black_4e4e4e),
                textAlign = TextAlign.Start,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
                style = AppTextStyles.subtitle
            )
            Spacer(modifier = Modifier.height(2.dp))
            // No overflow is set here, so an overlong count is clipped rather than ellipsized.
            Text(
                text = productCountText,
                color = colorResource(R.color.color_FF74BD2C),
                textAlign = TextAlign.Start,
                maxLines = 1,
                style = AppTextStyles.body
                )
        }
    }
}
