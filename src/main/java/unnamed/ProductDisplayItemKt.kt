/*
 * Draws one product as a vertical card: an optional pinned header, a clickable row with the
 * thumbnail and text details, a metrics row, an action row unless the product is sold out, and a
 * closing shaded band. Every tap is passed to one of the callbacks, always with the same display
 * object, and the composable never changes that object. The only local state is whether the
 * thumbnail has loaded. It is keyed to the thumbnail URL and decides whether the no_img label
 * appears.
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
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.outlined.Info
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import coil.compose.SubcomposeAsyncImage
import com.ralverex.popchillapp.R
import com.ralverex.popchillapp.data.models.product.MyProductDisplay

/**
 * The caller's modifier comes first in the outer chain, so anything it sets applies before this
 * card's own full width, background and top padding. The card has only top padding; the shaded
 * spacer at the end is what separates it from the next card.
 */
@Composable
fun ProductDisplayItem(
    display: MyProductDisplay,
    onProductClick: (MyProductDisplay) -> Unit,
    onEditClick: (MyProductDisplay) -> Unit,
    onDeleteClick: (MyProductDisplay) -> Unit,
    onMaskClick: (MyProductDisplay) -> Unit,
    onPinClick: (MyProductDisplay) -> Unit,
    onShowMoreClick: (MyProductDisplay) -> Unit,
    modifier: Modifier = Modifier
) {
    Column(
        modifier = modifier
            .fillMaxWidth()
            .background(colorResource(R.color.neutral_0))
            .padding(top = dimensionResource(R.dimen.padding_horizontal))
    ) {

        // 1. Pinned Header
        if (display.isPinned) {
            // Built only for pinned products. The icon and the info button keep their fixed sizes,
            // and the countdown text takes whatever width is left through its weight.
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = dimensionResource(R.dimen.padding_horizontal)),
                verticalAlignment = Alignment.CenterVertically
            ) {
                Icon(
                    painter = painterResource(R.drawable.ic_pin),
                    contentDescription = null,
                    modifier = Modifier.size(14.dp),
                    tint = colorResource(R.color.general_info)
                )
                Spacer(modifier = Modifier.width(dimensionResource(R.dimen.spacing_small)))
                // A null pinCountDown is passed to the format string as an empty string, so the
                // header text is still shown.
                Text(
                    text = stringResource(R.string.protect_end, display.pinCountDown ?: ""),
                    modifier = Modifier.weight(1f),
                    color = colorResource(R.color.general_info),
                    style = AppTextStyles.caption
                )
                // This is the only place that calls onPinClick, so pin details can be reached only
                // from a pinned card.
                IconButton(
                    onClick = { onPinClick(display) },
                    modifier = Modifier.size(20.dp)
                ) {
                    Icon(imageVector = Icons.Outlined.Info, contentDescription = null)
                }
            }
            SectionDivider(12)
            Spacer(modifier = Modifier.height(dimensionResource(R.dimen.spacing_small)))
        }

        // 2. Main Content
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = dimensionResource(R.dimen.padding_horizontal))
                .clickable { onProductClick(display) }
        ) {
            // Thumbnail
            Box(
                modifier = Modifier
                    .size(76.dp)
                    .clip(RoundedCornerShape(2.dp))
            ) {
                // The flag is keyed to thumbnailUrl, so it goes back to false when the same item
                // slot is reused for a product with a different URL. Without that key, a true
                // value left over from the earlier image would hide the no_img label while the new
                // image is still loading or has failed.
                var imageLoaded by remember(display.thumbnailUrl) { mutableStateOf(false) }
                // The loading and error slots draw empty boxes, so the thumbnail area stays blank
                // behind the overlays. onSuccess is the only place the flag becomes true. A failed
                // load leaves it false, so the no_img label stays visible.
                SubcomposeAsyncImage(
                    model = display.thumbnailUrl,
                    contentDescription = display.title,
                    modifier = Modifier.matchParentSize(),
                    loading = { Box(modifier = Modifier.fillMaxSize()) },
                    error = { Box(modifier = Modifier.fillMaxSize()) },
                    onSuccess = { imageLoaded = true }
                )
                // The overlays are mutually exclusive and checked in order. A mask wins over the
                // video badge. When neither applies, the no_img label is drawn only while no
                // image has loaded.
                if (display.hasMask) {
                    // The mask overlay covers the whole thumbnail. When hasMask is true it is
                    // drawn even if mask is null; in that case its text is empty.
                    Box(
                        modifier = Modifier
                            .matchParentSize()
                            .background(colorResource(R.color.image_overlay)),
                        contentAlignment = Alignment.Center
                    ) {
                        Text(
                            text = display.mask ?: "",
                            color = colorResource(R.color.neutral_0),
                            textAlign = TextAlign.Center,
                            style = AppTextStyles.thumbnailMask
                        )
                    }
                } else if (display.showHasVideo) {
                    // A 16dp play badge, inset 4dp from the top-end corner. For example, with
                    // hasMask false, showHasVideo true and a failed image load, only this badge is
                    // shown and the no_img strip is not.
                    Box(
                        modifier = Modifier
                            .align(Alignment.TopEnd)
                            .padding(4.dp)
                            .size(16.dp)
                            .background(colorResource(R.color.image_overlay), RoundedCornerShape(10.dp)),
                        contentAlignment = Alignment.Center
                    ) {
                        Icon(
                            painterResource(R.drawable.ic_icon_16_play),
                            null,
                            Modifier.size(8.dp),
                            colorResource(R.color.neutral_0)
                        )
                    }
                } else if (!imageLoaded) {
                    // A 20dp strip along the bottom of the thumbnail. It appears only when there
                    // is no mask, no video badge and no successful load, for example while a plain
                    // product's image is still loading.
                    Box(
                        modifier = Modifier
                            .align(Alignment.BottomCenter)
                            .fillMaxWidth()
                            .height(20.dp)
                            .background(colorResource(R.color.image_overlay)),
                        contentAlignment = Alignment.Center
                    ) {
                        Text(
                            text = stringResource(R.string.no_img),
                            color = colorResource(R.color.neutral_0),
                            style = AppTextStyles.thumbnailLabel.copy(fontWeight = FontWeight.SemiBold)
                        )
                    }
                }
            }

            // The gap between the thumbnail and the text uses the same dimension as the card's
            // side padding.
            Spacer(modifier = Modifier.width(dimensionResource(R.dimen.padding_horizontal)))

            // Text Details
            Box(modifier = Modifier.weight(1f)) {
                // Keeps 8dp between the title and SKU block and the badge and price row.
                Column(
                    modifier = Modifier.fillMaxWidth(),
                    verticalArrangement = Arrangement.spacedBy(8.dp)
                ) {
                    Column {
                        // The fixed 44dp height, together with minLines and maxLines of 2, gives
                        // every card a title block of the same height, whether the title is short
                        // or long. When showMore is set, the 20dp end padding leaves room for the
                        // more icon, which sits at the top end of the same Box, so the title does
                        // not run underneath it.
                        Text(
                            text = display.title,
                            modifier = Modifier
                                .height(44.dp)
                                .padding(end = if (display.showMore) 20.dp else 0.dp),
                            color = colorResource(R.color.neutral_800),
                            overflow = TextOverflow.Ellipsis,
                            maxLines = 2,
                            minLines = 2,
                            style = AppTextStyles.productTitle
                        )
                        // Copying the property into a local lets the compiler smart-cast it to a
                        // non-null String after the isNullOrBlank check.
                        val customSku = display.customSku
                        if (!customSku.isNullOrBlank()) {
                            // The SKU chip appears only for a SKU that is not blank, and a long
                            // SKU is cut to one line with an ellipsis.
                            Text(
                                text = stringResource(R.string.product_sku, customSku),
                                modifier = Modifier
                                    .background(colorResource(R.color.neutral_100))
                                    .border(0.dp, colorResource(R.color.neutral_100), RoundedCornerShape(8.dp))
                                    .padding(horizontal = 4.dp, vertical = 2.dp),
                                color = colorResource(R.color.neutral_500),
                                overflow = TextOverflow.Ellipsis,
                                maxLines = 1,
                                style = AppTextStyles.caption
                            )
                        }
                    }

                    Row(
                        modifier = Modifier.fillMaxWidth(),
                        horizontalArrangement = Arrangement.SpaceBetween,
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        // With SpaceBetween, a row holding only the price would place it at the
                        // start. The 1dp spacer gives the row a second child when there is no
                        // featured badge, so the price stays at the end.
                        if (display.isFeaturedProduct) {
                            Text(
                                text = stringResource(R.string.featured_product),
                                modifier = Modifier
                                    .background(colorResource(R.color.neutral_0))
                                    .border(1.dp, colorResource(R.color.general_info), RoundedCornerShape(4.dp))
                                    .padding(horizontal = 6.dp, vertical = 2.dp),
                                color = colorResource(R.color.general_info),
                                style = AppTextStyles.caption
                            )
                        } else {
                            Spacer(modifier = Modifier.height(1.dp))
                        }

                        Text(
                            text = display.priceDisplay,
                            color = colorResource(R.color.neutral_800),
                            style = AppTextStyles.price
                        )
                    }
                }

                // The icon is drawn after the Column, so it sits on top of the title area. Its own
                // clickable handles taps on it, so they reach onShowMoreClick instead of the main
                // row's onProductClick.
                if (display.showMore) {
                    Icon(
                        painter = painterResource(R.drawable.ic_icon_16_more),
                        contentDescription = null,
                        modifier = Modifier
                            .align(Alignment.TopEnd)
                            .clickable { onShowMoreClick(display) },
                        tint = colorResource(R.color.neutral_400)
                    )
                }
            }
        }

        Spacer(modifier = Modifier.height(dimensionResource(R.dimen.spacing_small)))
        // Separates the main content from the metrics row.
        SectionDivider(12)

        // 3. Metrics
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = dimensionResource(R.dimen.padding_horizontal), vertical = 6.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // Views, saved count and creation date are shown as three icon and text pairs. Each
            // value is inserted into its own string resource, and the pairs are separated by the
            // side-padding dimension.
            Icon(
                painter = painterResource(R.drawable.ic_visibility),
                contentDescription = null,
                modifier = Modifier.size(14.dp),
                tint = colorResource(R.color.neutral_500)
            )
            Spacer(modifier = Modifier.width(4.dp))
            Text(
                text = stringResource(R.string.book_views, display.views),
                color = colorResource(R.color.neutral_500),
                style = AppTextStyles.caption
            )
            Spacer(modifier = Modifier.width(dimensionResource(R.dimen.padding_horizontal)))

            Icon(
                painter = painterResource(R.drawable.ic_bookmark),
                contentDescription = null,
                modifier = Modifier.size(14.dp),
                tint = colorResource(R.color.neutral_500)
            )
            Spacer(modifier = Modifier.width(4.dp))
            Text(
                text = stringResource(R.string.book_favourite, display.savedCount),
                color = colorResource(R.color.neutral_500),
                style = AppTextStyles.caption
            )
            Spacer(modifier = Modifier.width(dimensionResource(R.dimen.padding_horizontal)))

            Icon(
                painter = painterResource(R.drawable.ic_clock),
                contentDescription = null,
                modifier = Modifier.size(14.dp),
                tint = colorResource(R.color.neutral_500)
            )
            Spacer(modifier = Modifier.width(4.dp))
            Text(
                text = stringResource(R.string.uploaded_date, display.createDate),
                color = colorResource(R.color.neutral_500),
                style = AppTextStyles.caption
            )
        }

        // 4. Actions
        if (!display.isSoldOut) {
            // This divider is drawn only together with the action row, so a sold-out card goes
            // straight from the metrics to the closing band.
            SectionDivider(12)
            // Each of the three children has weight 1 and the gaps are equal, so the buttons share
            // the width evenly.
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(
                        horizontal = dimensionResource(R.dimen.padding_horizontal),
                        vertical = dimensionResource(R.dimen.padding_vertical)
                    ),
                horizontalArrangement = Arrangement.spacedBy(dimensionResource(R.dimen.padding_horizontal))
            ) {
                // When the product is no longer being sold, a weight-1 spacer takes the edit
                // button's place. There are still three equal slots, so the delete and mask
                // buttons keep the same width and position as on other cards.
                if (display.isStopSelling) {
                    Spacer(modifier = Modifier.weight(1f))
                } else {
                    // On a pinned product the edit button's colors are reversed: a white container
                    // with an info-colored border instead of a filled info-colored one. The icon
                    // sets its own tint, so the contentColor chosen here does not reach it.
                    Button(
                        onClick = { onEditClick(display) },
                        modifier = Modifier
                            .weight(1f)
                            .height(40.dp),
                        shape = RoundedCornerShape(4.dp),
                        colors = ButtonDefaults.buttonColors(
                            containerColor = if (display.isPinned) Color.White else colorResource(R.color.general_info),
                            contentColor = if (display.isPinned) colorResource(R.color.general_info) else colorResource(R.color.neutral_0)
                        ),
                        border = if (display.isPinned) BorderStroke(1.dp, colorResource(R.color.general_info)) else null,
                        contentPadding = PaddingValues(0.dp)
                    ) {
                        Icon(painterResource(R.drawable.ic_edit), null, tint = colorResource(R.color.neutral_400))
                    }
                }
                // The delete and mask buttons share the same outlined style and differ only in
                // their icon and callback.
                OutlinedButton(
                    onClick = { onDeleteClick(display) },
                    modifier = Modifier
                        .weight(1f)
                        .height(40.dp),
                    shape = RoundedCornerShape(4.dp),
                    colors = ButtonDefaults.outlinedButtonColors(
                        containerColor = colorResource(R.color.neutral_0),
                        contentColor = colorResource(R.color.neutral_400)
                    ),
                    border = BorderStroke(1.dp, colorResource(R.color.neutral_800)),
                    contentPadding = PaddingValues(0.dp)
                ) {
                    Icon(painterResource(R.drawable.ic_delete), null)
                }
                OutlinedButton(
                    onClick = { onMaskClick(display) },
                    modifier = Modifier
                        .weight(1f)
                        .height(40.dp),
                    shape = RoundedCornerShape(4.dp),
                    colors = ButtonDefaults.outlinedButtonColors(
                        containerColor = colorResource(R.color.neutral_0),
                        contentColor = colorResource(R.color.neutral_400)
                    ),
                    border = BorderStroke(1.dp, colorResource(R.color.neutral_800)),
                    contentPadding = PaddingValues(0.dp)
                ) {
                    // The mask action uses the same more icon as the title's show-more control,
                    // but it calls onMaskClick.
                    Icon(painterResource(R.drawable.ic_icon_16_more), null)
                }
            }
        }

        // Divider Line
        Spacer(
            modifier = Modifier
                .fillMaxWidth()
                .height(dimensionResource(R.dimen.padding_horizontal))
                .background(colorResource(R.color.neutral_100))
        )
    }
}
