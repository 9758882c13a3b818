/*
 * Renders a paged list of orders with Jetpack Compose and Paging. RenderOrdersState reads the
 * refresh and append load states and picks one of four screens: a shimmer placeholder while the
 * first page loads, an error with a retry button, the list of cards, or an empty message. Each
 * loaded Order becomes an OrderCard, which shows one user, the first product, the formatted
 * amount, an optional shipment note and a detail button. Taps on a card go to the FragmentCall
 * callbacks that the caller passes in. Refresh errors also go back to the caller through onChange,
 * once for each new error value.
 */
package unnamed

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.Divider
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.paging.LoadState
import androidx.paging.compose.LazyPagingItems
import coil.compose.AsyncImage
import com.microsoft.clarity.modifiers.clarityMask
import com.ralverex.popchillapp.R
import com.ralverex.popchillapp.data.models.order.list.Order
import java.text.NumberFormat
import java.util.Locale
import kotlin.math.abs

/**
 * Small centered spinner that RenderOrdersState adds as the last list item while the next page is
 * being appended.
 */
@Composable
fun ProgressIndicator() {
    Box(
        modifier = Modifier.fillMaxWidth().padding(vertical = dimensionResource(R.dimen.spacing_medium)),
        contentAlignment = Alignment.Center
    ) {
        CircularProgressIndicator(modifier = Modifier.size(20.dp), strokeWidth = 2.dp)
    }
}

/**
 * Shown when loading has finished with zero items and no refresh error. The sad icon uses the same
 * empty-message string as its content description.
 */
@Composable
fun EmptyState(modifier: Modifier) {
    Column(
        modifier = modifier.fillMaxSize(),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Image(painter = painterResource(R.drawable.ic_sad), contentDescription = stringResource(R.string.msg_order_empty))
        Spacer(modifier = Modifier.height(dimensionResource(R.dimen.spacing_empty_state)))
        Text(stringResource(R.string.msg_order_empty), style = TypographyStyles.bodyLarge)
    }
}

/**
 * Only this component's layout lives here; the retry action comes from the caller, and
 * RenderOrdersState passes pagingItems.refresh().
 */
@Composable
fun ErrorStateWithRetry(onRetry: () -> Unit, modifier: Modifier) {
    Column(
        modifier = modifier.fillMaxSize(),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Text(stringResource(R.string.error_general), style = TypographyStyles.bodyLarge, color = colorResource(id = R.color.red_error))
        Spacer(modifier = Modifier.height(dimensionResource(R.dimen.spacing_small)))
        // One value sets both start and end padding, while top and bottom stay at 0dp, so the
        // button's height comes from the fixed 36dp height and minimum height.
        val buttonPadding = dimensionResource(R.dimen.button_padding_horizontal)
        AppButton(
            text = stringResource(R.string.label_retry),
            onClick = onRetry,
            modifier = Modifier.defaultMinSize(minHeight = 36.dp),
            backgroundColor = colorResource(R.color.orange_link),
            borderColor = colorResource(R.color.orange_link),
            textColor = colorResource(R.color.white),
            textStyle = TypographyStyles.bodyMedium,
            elevation = 0.dp,
            height = 36.dp,
            contentPadding = PaddingValues(start = buttonPadding, top = 0.dp, end = buttonPadding, bottom = 0.dp)
        )
    }
}

/**
 * Builds one order row from top to bottom: a header with avatar, name and status, the product row
 * with its amount, an optional shipment note, a status description with the detail button and,
 * when isSeller is false, the order number.
 */
@Composable
fun OrderCard(order: Order, isSeller: Boolean, isCallVisible: Boolean, callbacks: FragmentCall, modifier: Modifier) {
    // The header shows order.seller when isSeller is true and order.buyer otherwise. Either one
    // may be null.
    val userDetails = if (isSeller) order.seller else order.buyer
    // When an order has no products, the early return leaves that index with no UI at all, so the
    // list shows no row and no gap for it.
    val productItem = order.products.firstOrNull() ?: return
    // A missing user, avatar or name becomes an empty string. An empty avatar URL triggers the
    // initial-letter fallback below, and an empty name makes that initial empty too.
    val userFinalImageUrl = userDetails?.avatarUrl ?: ""
    val userFinalName = userDetails?.username ?: ""

    // Modifier order matters here. The top padding sits outside the white background, so the gray
    // list background shows between cards. The click area covers the whole white card, including
    // the inner horizontal padding.
    Column(
        modifier = modifier
            .fillMaxWidth()
            .padding(top = dimensionResource(R.dimen.spacing_small))
            .background(colorResource(R.color.white))
            .clickable { callbacks.onOrderClick(order) }
            .padding(horizontal = dimensionResource(R.dimen.spacing_small))
    ) {
        Row(
            modifier = Modifier.fillMaxWidth().padding(top = dimensionResource(R.dimen.spacing_medium)),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // A 30dp circle with a background color and border. The image and the initial letter
            // are drawn on top of each other inside it.
            Box(
                modifier = Modifier
                    .size(30.dp)
                    .clip(CircleShape)
                    .background(colorResource(R.color.avatar_background))
                    .border(1.dp, colorResource(R.color.divider), CircleShape),
                contentAlignment = Alignment.Center
            ) {
                AsyncImage(
                    model = userFinalImageUrl,
                    contentDescription = null,
                    modifier = Modifier.matchParentSize().clip(CircleShape),
                    contentScale = ContentScale.Crop
                )
                // Without an avatar, the first letter of the user name is shown instead
                if (userFinalImageUrl.isEmpty()) {
                    // Takes only the first character and uppercases it with Locale.ROOT, so a name
                    // such as "maria" shows "M" in every device locale. An empty name shows "".
                    Text(
                        text = userFinalName.firstOrNull()?.toString()?.uppercase(Locale.ROOT) ?: "",
                        modifier = Modifier.clarityMask(),
                        color = colorResource(R.color.white),
                        style = TypographyStyles.bodyLarge
                    )
                }
            }
            // With weight(1f) the name takes whatever width the avatar and status leave over. A
            // long name is cut to one ellipsized line, and the status keeps its full width.
            Text(
                text = userFinalName,
                modifier = Modifier
                    .weight(1f)
                    .padding(start = dimensionResource(R.dimen.spacing_small))
                    .clarityMask(),
                color = colorResource(R.color.text_primary),
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
                style = TypographyStyles.bodyMedium.copy(fontWeight = FontWeight.Bold)
            )
            // The status text color depends only on order.isStatusHighlight.
            Text(
                text = order.status,
                color = if (order.isStatusHighlight) colorResource(R.color.status_highlight) else colorResource(R.color.orange_link),
                style = TypographyStyles.bodyMedium
            )
        }
        Divider(
            modifier = Modifier.padding(top = dimensionResource(R.dimen.spacing_medium)),
            color = colorResource(R.color.divider)
        )
        Row(modifier = Modifier.fillMaxWidth().padding(top = dimensionResource(R.dimen.spacing_medium))) {
            // The product image is a fixed 76dp square. If loading fails, the placeholder drawable
            // is shown instead.
            AsyncImage(
                model = productItem.imageUrl,
                contentDescription = null,
                modifier = Modifier
                    .size(76.dp)
                    .background(colorResource(R.color.image_placeholder_background), RoundedCornerShape(0.dp))
                    .clip(RoundedCornerShape(0.dp)),
                error = painterResource(R.drawable.ic_product_placeholder),
                contentScale = ContentScale.Crop
            )
            // The column's 76dp height matches the image. SpaceBetween keeps the title at the top
            // and the amount row level with the bottom of the image.
            Column(
                modifier = Modifier
                    .weight(1f)
                    .height(76.dp)
                    .padding(start = dimensionResource(R.dimen.spacing_small)),
                verticalArrangement = Arrangement.SpaceBetween
            ) {
                Text(
                    text = productItem.title,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 2,
                    style = TypographyStyles.bodyLarge
                )
                Row(verticalAlignment = Alignment.CenterVertically) {
                    // A null needAuthn counts as 0. The badge appears only when the value is
                    // exactly 1.
                    if ((productItem.needAuthn ?: 0) == 1) {
                        Text(
                            text = stringResource(R.string.label_authentication),
                            modifier = Modifier
                                .background(colorResource(R.color.orange_link), RoundedCornerShape(4.dp))
                                .padding(horizontal = dimensionResource(R.dimen.spacing_tiny), vertical = 2.dp),
                            color = colorResource(R.color.white),
                            style = TypographyStyles.bodyMedium
                        )
                    }
                    // The weighted spacer pushes the label and amount to the right edge, whether
                    // or not the badge is there.
                    Spacer(modifier = Modifier.weight(1f))
                    // isCallVisible chooses between the total-amount label and the order-amount
                    // label. The number shown next to it is the same either way.
                    Text(
                        text = if (isCallVisible) stringResource(R.string.label_total_amount) else stringResource(R.string.label_order_amount),
                        color = colorResource(R.color.text_primary),
                        style = TypographyStyles.bodyLarge
                    )
                    // A negative amount puts the minus sign before the currency and formats the
                    // absolute value. For example, with currency "USD", -1500 shows "-USD 1,500"
                    // and 1500 shows "USD 1,500" under a comma-grouping default locale. A null
                    // currency leaves only the leading space before the number.
                    val amount = order.amount.amountValue
                    val amountText = order.amount.currency  ?: ""
                    if (amount < 0) {
                        Text(
                            text = "-$amountText " + NumberFormat.getInstance().format(abs(amount)),
                            modifier = Modifier.padding(start = dimensionResource(R.dimen.spacing_tiny)),
                            color = colorResource(R.color.text_primary),
                            style = TypographyStyles.bodyLarge
                        )
                    } else {
                        Text(
                            text = "$amountText " + NumberFormat.getInstance().format(amount),
                            modifier = Modifier.padding(start = dimensionResource(R.dimen.spacing_tiny)),
                            color = colorResource(R.color.text_primary),
                            style = TypographyStyles.bodyLarge
                        )
                    }
                }
            }
        }
        Divider(
            modifier = Modifier.padding(top = dimensionResource(R.dimen.spacing_medium)),
            color = colorResource(R.color.divider)
        )
        // The note row and the divider under it appear only for a non-null, non-empty
        // shipmentNote. Otherwise both are skipped.
        order.shipmentNote?.takeIf { it.isNotEmpty() }?.let { note ->
            Row(
                modifier = Modifier.fillMaxWidth().padding(vertical = dimensionResource(R.dimen.spacing_medium)),
                verticalAlignment = Alignment.CenterVertically
            ) {
                Text(
                    text = note,
                    modifier = Modifier.weight(1f),
                    color = colorResource(R.color.text_primary),
                    style = TypographyStyles.bodyLarge
                )
                Spacer(modifier = Modifier.width(dimensionResource(R.dimen.spacing_tiny)))
                Image(painter = painterResource(R.drawable.ic_arrow_right), contentDescription = null)
            }
            Divider(color = colorResource(R.color.divider))
        }
        // The status description can take up to two lines and ellipsizes to leave room for the
        // button. The button calls onActionClick, which is a different callback from the
        // onOrderClick used when the card body is tapped.
        Row(
            modifier = Modifier.fillMaxWidth().padding(vertical = 4.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            Text(
                text = order.statusDescription,
                modifier = Modifier.weight(1f).padding(end = dimensionResource(R.dimen.spacing_small)),
                color = colorResource(R.color.red_error),
                overflow = TextOverflow.Ellipsis,
                maxLines = 2,
                style = TypographyStyles.bodyMedium
            )
            val buttonPadding = dimensionResource(R.dimen.button_padding_horizontal)
            AppButton(
                text = stringResource(R.string.label_order_detail),
                onClick = { callbacks.onActionClick(order) },
                modifier = Modifier.defaultMinSize(minHeight = 40.dp),
                backgroundColor = colorResource(R.color.orange_link),
                borderColor = colorResource(R.color.orange_link),
                textColor = colorResource(R.color.white),
                textStyle = TypographyStyles.bodyMedium,
                elevation = 0.dp,
                height = 40.dp,
                contentPadding = PaddingValues(start = buttonPadding, top = 0.dp, end = buttonPadding, bottom = 0.dp)
            )
        }
        // The divider and the order-number row appear only when isSeller is false.
        if (!isSeller) {
            Divider(color = colorResource(R.color.divider))
            Row(
                modifier = Modifier.fillMaxWidth().padding(vertical = dimensionResource(R.dimen.spacing_medium)),
                verticalAlignment = Alignment.CenterVertically
            ) {
                Text(text = stringResource(R.string.label_order_id), style = TypographyStyles.bodyLarge)
                Text(
                    text = stringResource(R.string.order_id_provider, order.orderNo),
                    modifier = Modifier.weight(1f),
                    color = colorResource(R.color.text_primary),
                    textAlign = TextAlign.End,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1,
                    style = TypographyStyles.bodyLarge
                )
            }
        }
    }
}

/**
 * Loading skeleton with the same rows, paddings and 30dp and 76dp sizes as OrderCard, built from
 * ShimmerBox blocks instead of data.
 */
@Composable
fun OrderCardPlaceholder() {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(top = dimensionResource(R.dimen.spacing_small))
            .background(colorResource(R.color.white))
            .padding(horizontal = dimensionResource(R.dimen.spacing_small))
    ) {
        Row(
            modifier = Modifier.fillMaxWidth().padding(top = dimensionResource(R.dimen.spacing_medium)),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // A 15dp corner radius on a 30dp square draws a circle the same size as the avatar.
            ShimmerBox(width = 30.dp, height = 30.dp, shape = RoundedCornerShape(15.dp))
            Spacer(modifier = Modifier.width(dimensionResource(R.dimen.spacing_small)))
            ShimmerBox(modifier = Modifier.weight(1f), height = 18.dp, shape = RoundedCornerShape(4.dp))
            Spacer(modifier = Modifier.width(dimensionResource(R.dimen.spacing_small)))
            ShimmerBox(width = 56.dp, height = 14.dp, shape = RoundedCornerShape(4.dp))
        }
        Divider(
            modifier = Modifier.padding(top = dimensionResource(R.dimen.spacing_medium)),
            color = colorResource(R.color.divider)
        )
        Row(modifier = Modifier.fillMaxWidth().padding(top = dimensionResource(R.dimen.spacing_medium))) {
            ShimmerBox(width = 76.dp, height = 76.dp, shape = RoundedCornerShape(4.dp))
            Column(modifier = Modifier.weight(1f).padding(start = dimensionResource(R.dimen.spacing_small))) {
                ShimmerBox(height = 16.dp, shape = RoundedCornerShape(4.dp))
                Spacer(modifier = Modifier.height(8.dp))
                ShimmerBox(width = 64.dp, height = 18.dp, shape = RoundedCornerShape(4.dp))
                Spacer(modifier = Modifier.height(8.dp))
                Row(verticalAlignment = Alignment.CenterVertically) {
                    Spacer(modifier = Modifier.weight(1f))
                    ShimmerBox(width = 110.dp, height = 14.dp, shape = RoundedCornerShape(4.dp))
                }
            }
        }
        Divider(
            modifier = Modifier.padding(top = dimensionResource(R.dimen.spacing_medium)),
            color = colorResource(R.color.divider)
        )
        Row(
            modifier = Modifier.fillMaxWidth().padding(vertical = 4.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            ShimmerBox(modifier = Modifier.weight(1f), height = 14.dp, shape = RoundedCornerShape(4.dp))
            Spacer(modifier = Modifier.width(dimensionResource(R.dimen.spacing_small)))
            ShimmerBox(width = 86.dp, height = 32.dp, shape = RoundedCornerShape(4.dp))
        }
    }
}

/**
 * Chooses what the order list screen shows from the Paging load states and reports refresh errors
 * to the caller. Each of the checks below runs again on every recomposition, as pagingItems
 * updates.
 */
@Composable
fun RenderOrdersState(pagingItems: LazyPagingItems<Order>, isSeller: Boolean, isCallVisible: Boolean, callbacks: FragmentCall, onChange: (Throwable) -> Unit, modifier: Modifier) {
    val refresh = pagingItems.loadState.refresh
    // error is non-null only while the refresh state is LoadState.Error. Every other state gives
    // null.
    val error = (refresh as? LoadState.Error)?.error
    // This counts as initial loading only when no items exist yet. A refresh that runs over items
    // already loaded keeps the list on screen.
    val isInitialLoading = refresh is LoadState.Loading && pagingItems.itemCount == 0
    val isAppending = pagingItems.loadState.append is LoadState.Loading
    // Keying the effect on error makes onChange run once for each new error object, not on every
    // recomposition. When error goes back to null, the effect restarts and does nothing.
    LaunchedEffect(error) {
        if (error != null) onChange(error)
    }
    // The order of the branches decides the screen. For example, a refresh error with 5 loaded
    // items still shows the list and reports the error only through onChange. The same error with
    // 0 items shows the retry screen.
    if (isInitialLoading) {
        ListEmptyState(modifier)
    } else if (refresh is LoadState.Error && pagingItems.itemCount == 0) {
        ErrorStateWithRetry(onRetry = { pagingItems.refresh() }, modifier = modifier)
    } else if (pagingItems.itemCount != 0) {
        LazyColumn(
            modifier = modifier.fillMaxSize().background(colorResource(R.color.gray_background)),
            contentPadding = PaddingValues(bottom = dimensionResource(R.dimen.spacing_small))
        ) {
            // Reading pagingItems[index] lets Paging know which items are being accessed, which
            // can trigger the next page load. A null entry renders nothing for that index.
            items(pagingItems.itemCount) { index ->
                pagingItems[index]?.let { order ->
                    OrderCard(order, isSeller, isCallVisible, callbacks, Modifier)
                }
            }
            // Footer shown while the next page is loading
            if (isAppending) {
                item { ProgressIndicator() }
            }
        }
    } else {
        EmptyState(modifier)
    }
}

/**
 * Shows a single OrderCardPlaceholder in a LazyColumn that has the same background and bottom
 * padding as the real list.
 */
@Composable
fun ListEmptyState(modifier: Modifier) {
    LazyColumn(
        modifier = modifier.fillMaxSize().background(colorResource(R.color.gray_background)),
        contentPadding = PaddingValues(bottom = dimensionResource(R.dimen.spacing_small))
    ) {
        item { OrderCardPlaceholder() }
    }
}
