/*
 * Renders a horizontal strip of user products, each as a fixed-width, tappable card with
 * thumbnail, brand, title and price. ProductList draws a header and a LazyRow that builds one
 * ProductCard per item. It passes the same onSelect callback to every card, so a tap reports the
 * product that was tapped. Nothing at all is drawn when the list is empty.
 */
package unnamed

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import com.ralverex.popchillapp.R
import com.ralverex.popchillapp.data.models.product.UserProduct

/**
 * Shows one product and calls onSelect with that product when the card is tapped.
 */
@Composable
fun ProductCard(
    product: UserProduct,
    onSelect: (UserProduct) -> Unit,
    modifier: Modifier = Modifier
) {
    // Modifier order matters: the horizontal padding comes before clickable, so the 4dp side
    // margins stay outside the touch area. The bottom padding comes after clickable, so it lies
    // inside the touch area.
    Column(
        modifier = modifier
            .width(150.dp)
            .padding(horizontal = 4.dp)
            .clickable { onSelect(product) }
            .padding(bottom = 4.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // The square box spans the card's inner width of 150dp minus 2 × 4dp, which is 142dp on a
        // side, and its corners are clipped to 4dp.
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .aspectRatio(1f)
                .clip(RoundedCornerShape(4.dp))
        ) {
            // The thumbnail is cropped to fill the square, and the same drawable id serves as both
            // placeholder and error image.
            StyledText(
                model = product.thumbnailUrl,
                description = product.title,
                modifier = Modifier.fillMaxSize(),
                placeholder = painterResource(id = 2131231261),
                error = painterResource(id = 2131231261),
                contentScale = ContentScale.Crop,
            )
        }
        // A null brand is shown as an empty single line, so every card keeps the same vertical
        // layout.
        Text(
            text = product.brandName ?: "",
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = 8.dp),
            overflow = TextOverflow.Ellipsis,
            maxLines = 1,
            style = TypographyStyles.titleLarge,
        )
        // Fixing the title at exactly two lines with a 34dp minimum height keeps title blocks the
        // same height, so prices line up across the row.
        Text(
            text = product.title,
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = 4.dp)
                .heightIn(min = 34.dp),
            overflow = TextOverflow.Ellipsis,
            maxLines = 2,
            minLines = 2,
            style = TypographyStyles.bodyMedium,
        )

        // The price is drawn without fillMaxWidth, so it takes only its own width.
        Text(
            text = product.priceDisplay,
            modifier = Modifier.padding(top = 8.dp),
            color = colorResource(id = 2131100543),
            style = TypographyStyles.headlineMedium,
        )
    }
}

/**
 * Shows a titled section with one card per product and forwards taps to onSelect.
 */
@Composable
fun ProductList(
    items: List<UserProduct>,
    modifier: Modifier = Modifier,
    onSelect: (UserProduct) -> Unit,
) {
    // Returning early emits nothing, so the whole section, header included, disappears when there
    // are no products.
    if (items.isEmpty()) return

    Column(
        modifier = modifier
            .fillMaxWidth()
            .background(AppColors.sectionBackground),
        horizontalAlignment = Alignment.Start
    ) {
        Text(
            text = stringResource(R.string.home_products_title),
            modifier = Modifier.padding(horizontal = 12.dp, vertical = 12.dp),
            color = colorResource(id = 2131100441),
            style = TypographyStyles.headlineMedium,
        )
        // The row has 8dp padding at both ends and 12dp of space between cards, starting from the
        // left.
        LazyRow(
            contentPadding = PaddingValues(horizontal = 8.dp),
            horizontalArrangement = Arrangement.spacedBy(12.dp, Alignment.Start),
        ) {
            items(items) { product ->
                ProductCard(product, onSelect)
            }
        }
        // The spacer adds a 12dp gap below the row, inside the section background.
        Spacer(modifier = Modifier.height(12.dp))
    }
}
