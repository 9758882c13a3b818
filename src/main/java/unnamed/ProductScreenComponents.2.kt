/*
 * Builds the product detail screen out of stateless Jetpack Compose sections. Each section draws
 * from its parameters and reports taps upward through callback lambdas rather than changing data
 * itself. ProductScreen unpacks a ProductScreenActions bundle into separate callbacks and passes
 * them, with the ProductUiState, into a Scaffold whose top bar, bottom bar and body are other
 * composables. Most sections are white blocks closed by a 12dp divider-colored strip. The only
 * local state is UI state: description expansion, a coupon countdown ticker, per-page video
 * playback flags in the media pager, and the auto-advancing banner pager. Several sections pass
 * many arguments by position to composables defined elsewhere, so their order must track those
 * signatures.
 */
package unnamed

import androidx.compose.animation.animateContentSize
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.Scaffold
import androidx.compose.material3.SnackbarHost
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateMapOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.LinkAnnotation
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextLinkStyles
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.text.withLink
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.microsoft.clarity.modifiers.clarityMask
import com.ralverex.popchillapp.R
import com.ralverex.popchillapp.data.models.app.Campaign
import com.ralverex.popchillapp.data.models.coupon.CouponTicket
import com.ralverex.popchillapp.data.models.product.BargainState
import com.ralverex.popchillapp.data.models.product.CreditCardInstallment
import com.ralverex.popchillapp.data.models.product.MediaItem
import com.ralverex.popchillapp.data.models.product.ProductSeller
import com.ralverex.popchillapp.data.models.product.ProductUiState
import com.ralverex.popchillapp.data.models.product.VideoObject
import com.ralverex.popchillapp.data.models.product.similar.SimilarProduct
import java.text.NumberFormat
import kotlinx.coroutines.delay

/**
 * Shows the description collapsed to five lines, with hashtags turned into clickable links. An
 * expand button appears only when the collapsed text overflows, and a collapse label replaces it
 * after expanding.
 */
@Composable
fun DescriptionSection(
    description: String?,
    modifier: Modifier = Modifier,
    onHashtagClick: (String) -> Unit
) {
    // Both flags live in remember, so they start over as collapsed with no overflow whenever this
    // section re-enters composition.
    var isExpanded by remember { mutableStateOf(false) }
    // Written only from onTextLayout while collapsed, so it records whether five lines were too
    // few and keeps that answer after expanding.
    var hasOverflow by remember { mutableStateOf(false) }
    val hashtagColor = colorResource(R.color.primary)
    // 將 #標籤 轉為可點擊連結
    val annotatedDescription = remember(description, onHashtagClick) {
        // A null description becomes empty text, so the loop finds no match and the result is an
        // empty annotated string.
        val text = description ?: ""
        buildAnnotatedString {
            // lastIndex marks the end of the text already appended, and plain runs are copied from
            // it up to each match start. For "hi #sale_1 ok" the match spans 3..9, so "hi " is
            // appended, then the link "#sale_1" with tag sale_1. lastIndex becomes 10, and the
            // tail " ok" is appended after the loop.
            var lastIndex = 0
            // A hashtag is # followed by one or more ASCII letters, digits, underscores or CJK
            // unified ideographs (U+4E00 to U+9FFF). A space or punctuation ends it, and a bare #
            // stays plain text.
            for (match in Regex("#[a-zA-Z0-9_\u4e00-\u9fff]+").findAll(text)) {
                val start = match.range.first
                // range.last is inclusive, so one is added to get the exclusive end that substring
                // and lastIndex expect.
                val end = match.range.last + 1
                if (start > lastIndex) {
                    append(text.substring(lastIndex, start))
                }
                val hashtag = match.value
                // The visible link text keeps the #, but the link tag and the callback argument
                // drop it.
                val tag = hashtag.removePrefix("#")
                withLink(
                    LinkAnnotation.Clickable(
                        tag,
                        TextLinkStyles(SpanStyle(color = hashtagColor)),
                        linkInteractionListener = { onHashtagClick(tag) }
                    )
                ) {
                    append(hashtag)
                }
                lastIndex = end
            }
            if (lastIndex < text.length) {
                append(text.substring(lastIndex))
            }
        }
    }

    Column(
        modifier = modifier
            .fillMaxWidth()
            .background(Color.White)
    ) {
        Text(
            text = stringResource(R.string.product_description),
            modifier = Modifier.padding(12.dp),
            style = AppTypography.sectionTitle
        )
        // animateContentSize animates the height change when maxLines flips between 5 and
        // unlimited.
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .animateContentSize()
        ) {
            // TextOverflow.Clip cuts the fifth line without an ellipsis. The expand button is
            // overlaid at the bottom of this Box, on top of the clipped text.
            Text(
                text = annotatedDescription,
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 12.dp),
                overflow = TextOverflow.Clip,
                maxLines = if (isExpanded) Int.MAX_VALUE else 5,
                onTextLayout = { result ->
                    if (!isExpanded) {
                        // Skipping the update while expanded keeps the collapse label visible.
                        // With unlimited lines the layout never overflows, so writing here would
                        // set hasOverflow to false and hide both controls.
                        hasOverflow = result.hasVisualOverflow
                    }
                },
                style = AppTypography.body
            )
            if (!isExpanded && hasOverflow) {
                ExpandTextButton(
                    modifier = Modifier.align(Alignment.BottomCenter),
                    onClick = { isExpanded = true }
                )
            }
        }
        // The collapse label appears only after expanding from an overflowing state. Tapping it
        // returns to five lines, and onTextLayout then re-checks overflow.
        if (isExpanded && hasOverflow) {
            Text(
                text = "收起",
                modifier = Modifier
                    .fillMaxWidth()
                    .clickable { isExpanded = false }
                    .padding(10.dp),
                color = colorResource(R.color.primary),
                textAlign = TextAlign.Center,
                style = AppTypography.body
            )
        }
    }
}

/**
 * Seller card with a store link, avatar and name, an optional verified badge and star rating, and
 * a follow button unless the listing is the viewer's own. Below these come a stats row, an
 * optional coupon carousel and a closing strip. The store link, avatar and name all call
 * onSellerClick with the same seller.
 */
@Composable
fun SellerInfo(
    seller: ProductSeller,
    coupons: List<CouponTicket>,
    isFollowing: Boolean,
    isMine: Boolean,
    modifier: Modifier = Modifier,
    onSellerClick: (ProductSeller) -> Unit,
    onRatingClick: () -> Unit,
    onFollowClick: () -> Unit,
    onCouponClick: (CouponTicket) -> Unit,
    onStatInfoClick: (Int) -> Unit,
    onOrdersClick: () -> Unit
) {
    Column(
        modifier = modifier
            .fillMaxWidth()
            .background(Color.White)
    ) {
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(12.dp),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically
        ) {
            Text(stringResource(R.string.seller_title), style = AppTypography.sectionTitle)
            Text(
                text = stringResource(R.string.seller_view_store),
                modifier = Modifier.clickable { onSellerClick(seller) },
                color = colorResource(R.color.primary),
                style = AppTypography.body
            )
        }
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 12.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // When isMine is true, both the avatar here and the name below get clarityMask. Other
            // sellers are drawn without it.
            UserAvatar(
                seller.avatarUrl,
                seller.displayName,
                { onSellerClick(seller) },
                modifier = if (isMine) Modifier.clarityMask() else Modifier
            )
            Spacer(Modifier.width(12.dp))
            Column(
                modifier = Modifier
                    .weight(1f)
                    .padding(end = 12.dp)
            ) {
                Row(verticalAlignment = Alignment.CenterVertically) {
                    // weight(1f, fill = false) lets a long name shrink and ellipsize while leaving
                    // room for the badge. A short name keeps its natural width, so the badge sits
                    // right after it.
                    Text(
                        text = seller.displayName,
                        modifier = Modifier
                            .weight(1f, fill = false)
                            .clickable { onSellerClick(seller) }
                            .then(if (isMine) Modifier.clarityMask() else Modifier),
                        fontWeight = FontWeight.Bold,
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 1,
                        style = AppTypography.sellerName
                    )
                    // Only whether badgeColor is non-null matters here. The icon uses
                    // Color.Unspecified so the drawable keeps its own colors.
                    if (seller.badgeColor != null) {
                        Spacer(Modifier.width(8.dp))
                        Icon(
                            painter = painterResource(id = R.drawable.ic_verified_badge),
                            contentDescription = null,
                            tint = Color.Unspecified
                        )
                    }
                }

                // The == true check treats a null ratingInfo the same as a rating that is turned
                // off. The branch then reads ratingInfo directly.
                if (seller.ratingInfo?.showStarRating == true) {
                    Spacer(Modifier.height(4.dp))
                    Row(
                        modifier = Modifier.clickable(onClick = onRatingClick),
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        Icon(
                            painter = painterResource(id = R.drawable.ic_rating),
                            contentDescription = null,
                            modifier = Modifier.size(14.dp),
                            tint = Color.Unspecified
                        )
                        Spacer(Modifier.width(4.dp))
                        Text(
                            text = seller.ratingInfo.avg,
                            style = AppTypography.rating
                        )
                        Spacer(Modifier.width(8.dp))
                        // For 10000 or more, the count is divided by 1000 with a plus sign added,
                        // so an integral 12345 gives (12k+). From 1000 to 9999 it uses float
                        // division with one decimal, so 1234 gives (1.2k). Smaller counts show as
                        // they are. %.1f uses the default locale's decimal separator.
                        val total = seller.ratingInfo.total
                        Text(
                            text = "(" + when {
                                total >= 10000 -> "${total / 1000}k+"
                                total >= 1000 -> "%.1fk".format(total / 1000f)
                                else -> total.toString()
                            } + ")",
                            style = AppTypography.caption
                        )
                    }
                }
            }
            // No follow button is shown on the viewer's own listing.
            if (!isMine) {
                FollowButton(isFollowing, onFollowClick)
            }
        }

        // Arguments are positional and must match SellerStatsRow's parameter order. The last two
        // slots report stat indexes 0 and 1 through onStatInfoClick.
        SellerStatsRow(
            seller.productCount,
            seller.ordersSold,
            seller.authenticationPassRate,
            seller.chatResponseTime,
            { onSellerClick(seller) },
            { onOrdersClick() },
            { onStatInfoClick(0) },
            { onStatInfoClick(1) }
        )

        // The coupon row and its top spacing are left out entirely when there are no coupons.
        if (coupons.isNotEmpty()) {
            Spacer(Modifier.height(12.dp))
            LazyRow(
                contentPadding = PaddingValues(horizontal = 8.dp),
                horizontalArrangement = Arrangement.spacedBy(12.dp)
            ) {
                items(coupons) { coupon ->
                    CouponTicketChip(coupon) { onCouponClick(coupon) }
                }
            }
        }

        // padding comes before height, so the strip sits below 12dp of blank space and the
        // background fills only the 12dp strip, 24dp in all.
        Spacer(
            Modifier
                .fillMaxWidth()
                .padding(top = 12.dp)
                .height(12.dp)
                .background(colorResource(R.color.divider))
        )
    }
}

/**
 * Limited-time first-purchase block: a title row with a live countdown above a single claimable
 * coupon card, with the whole block capped at 210dp high.
 */
@Composable
fun FirstPurchaseCouponSection(
    ticket: CouponTicket,
    isClaimed: Boolean,
    modifier: Modifier = Modifier,
    onClaimClick: (CouponTicket) -> Unit
) {
    // countdown starts empty, so the label stays hidden until the ticker's first write.
    var countdown by remember { mutableStateOf("") }
    // Keyed on endedAt, so a new end time cancels and restarts the ticker. The loop has no exit of
    // its own and recomputes the text once a second until the effect is cancelled.
    LaunchedEffect(ticket.endedAt) {
        while (true) {
            countdown = formatRemainingTime(ticket.endedAt)
            delay(1000L)
        }
    }

    Box(
        modifier = modifier
            .background(Color.White)
            .fillMaxWidth()
            .heightIn(max = 210.dp)
    ) {
        Column(modifier = Modifier.fillMaxWidth()) {
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(16.dp),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.CenterVertically
            ) {
                Text("首購限時優惠", style = AppTypography.sectionTitle)
                // The label needs both a non-null end time and non-empty formatted text.
                if (ticket.endedAt != null && countdown.isNotEmpty()) {
                    CountdownLabel(countdown)
                }
            }
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(180.dp)
                    .padding(start = 8.dp, end = 8.dp, bottom = 8.dp)
            ) {
                // Positional call: the ticket, a constant true, the claimed flag, a claim callback
                // bound to this ticket, then two no-op callbacks. The order must match
                // CouponTicketCard's signature.
                CouponTicketCard(
                    ticket,
                    true,
                    isClaimed,
                    { onClaimClick(ticket) },
                    {},
                    {}
                )
            }
            Spacer(
                Modifier
                    .fillMaxWidth()
                    .height(12.dp)
                    .background(colorResource(R.color.divider))
            )
        }
    }
}

/**
 * Tappable summary row for applicable coupons. It previews the tags of the first two coupons at
 * most and opens the full list through onClick.
 */
@Composable
fun CouponsSection(coupons: List<CouponTicket>, onClick: () -> Unit) {
    Column(
        Modifier
            .background(Color.White)
            .fillMaxWidth()
            .padding(horizontal = 12.dp, vertical = 8.dp)
    ) {
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .clickable { onClick() },
            verticalAlignment = Alignment.CenterVertically
        ) {
            Icon(
                painter = painterResource(id = R.drawable.ic_coupon),
                contentDescription = null,
                modifier = Modifier.padding(end = 8.dp),
                tint = Color.Unspecified
            )
            Text(
                text = "適用優惠券",
                style = AppTypography.sectionTitle
            )
            Row(
                modifier = Modifier.weight(1f),
                horizontalArrangement = Arrangement.End
            ) {
                // getOrNull keeps empty or one-element lists in bounds, and a coupon without a tag
                // leaves its slot empty. Coupons after index 1 are never previewed.
                coupons.getOrNull(0)?.tag?.let { tag ->
                    CouponTag(tag)
                }
                coupons.getOrNull(1)?.tag?.let { tag ->
                    CouponTag(tag, Modifier.padding(horizontal = 4.dp))
                }
            }
            Icon(
                painter = painterResource(id = R.drawable.ic_arrow_right),
                contentDescription = null,
                modifier = Modifier.padding(horizontal = 8.dp),
                tint = colorResource(R.color.text_secondary)
            )
        }
    }
    // The strip is emitted after the Column rather than inside it, so it lands in whichever layout
    // calls this section.
    Spacer(
        Modifier
            .fillMaxWidth()
            .height(12.dp)
            .background(colorResource(R.color.divider))
    )
}

/**
 * Black installment banner. It draws nothing unless the state asks for the button and installment
 * data exists.
 */
@Composable
fun CreditCardInstallmentRow(
    state: ProductUiState,
    onClick: (CreditCardInstallment) -> Unit
) {
    // Copying to a local val lets the null check below smart-cast ci for the click lambda and the
    // texts.
    val ci = state.creditCardInstallments
    if (state.showInstallmentButton && ci != null) {
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .background(Color.Black)
                .clickable { onClick(ci) }
                .padding(vertical = 12.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // A null titlePrefix leaves empty text that still takes its 16dp horizontal padding.
            Text(
                text = ci.titlePrefix ?: "",
                modifier = Modifier.padding(horizontal = 16.dp),
                color = Color.White,
                style = AppTypography.caption
            )
            Text(
                text = stringResource(
                    R.string.product_credit_card_per_month,
                    ci.minimumAmountPerMonthDisPlay
                ),
                modifier = Modifier
                    .weight(1f)
                    .padding(end = 16.dp),
                color = Color.White,
                textAlign = TextAlign.End,
                style = AppTypography.caption
            )
            Icon(
                painter = painterResource(id = R.drawable.ic_info),
                contentDescription = null,
                modifier = Modifier
                    .padding(top = 2.dp)
                    .padding(end = 12.dp),
                tint = Color.White
            )
        }
    }
}

/**
 * Menu of report, hide/unhide and block actions. The middle label flips on isHidden, while the
 * same onHideClick handles both directions.
 */
@Composable
fun ProductMoreActions(
    isHidden: Boolean,
    modifier: Modifier = Modifier,
    onReportClick: () -> Unit,
    onHideClick: () -> Unit,
    onBlockClick: () -> Unit
) {
    Column(
        modifier = modifier
            .fillMaxWidth()
            .background(Color.White)
    ) {
        MenuItemRow(stringResource(R.string.report_product)) { onReportClick() }
        HorizontalDivider()
        MenuItemRow(stringResource(if (isHidden) R.string.unhide_product else R.string.hide_product)) {
            onHideClick()
        }
        HorizontalDivider()
        MenuItemRow(stringResource(R.string.block_seller)) { onBlockClick() }
        Spacer(
            Modifier
                .fillMaxWidth()
                .height(12.dp)
                .background(colorResource(R.color.divider))
        )
    }
}

/**
 * Elevated bottom action surface that forwards every flag and callback to BargainActionBar. The
 * call is positional, and its order differs from this function's own parameter list: statusText
 * comes first and isBuying last. Any change to either signature must keep this mapping in step.
 */
@Composable
fun BargainSection(
    isSoldOut: Boolean,
    showCartBadge: Boolean,
    cartCount: Int,
    isFavorite: Boolean,
    canBuy: Boolean,
    canAddToCart: Boolean,
    canBargain: Boolean,
    priceText: String?,
    statusText: String?,
    isBargainLoading: Boolean,
    isAddingToCart: Boolean,
    isBuying: Boolean,
    isViewerSeller: Boolean,
    bargainState: BargainState,
    onChatClick: () -> Unit,
    onFavoriteClick: () -> Unit,
    onBargainClick: () -> Unit,
    onBuyClick: () -> Unit,
    onCartClick: () -> Unit
) {
    Surface(
        color = colorResource(R.color.background),
        shadowElevation = 8.dp
    ) {
        BargainActionBar(
            statusText,
            onChatClick,
            isFavorite,
            onFavoriteClick,
            bargainState,
            isBargainLoading,
            onBargainClick,
            canBuy,
            canAddToCart,
            isSoldOut,
            canBargain,
            onBuyClick,
            isViewerSeller,
            priceText,
            onCartClick,
            isAddingToCart,
            showCartBadge,
            cartCount,
            isBuying
        )
    }
}

/**
 * Centered error message with a retry button. A null message falls back to a fixed default text,
 * and the two test tags let UI tests find the view and its button.
 */
@Composable
fun ErrorView(
    message: String?,
    onRetry: () -> Unit,
    modifier: Modifier
) {
    Column(
        modifier = modifier
            .padding(24.dp)
            .testTag("product_error"),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Text(
            text = message ?: "載入失敗",
            color = colorResource(R.color.text_primary),
            style = AppTypography.body
        )
        Spacer(Modifier.height(12.dp))
        Button(
            onClick = onRetry,
            modifier = Modifier.testTag("product_error_retry")
        ) {
            Text(text = "重試")
        }
    }
}

/**
 * Label-and-value detail block in which each row appears only when its data is non-empty. A
 * closing strip is always drawn, even when every row is skipped.
 */
@Composable
fun DetailContent(
    categoryText: String?,
    categoryNote: String?,
    attributes: List<String>,
    conditionText: String?,
    shippingText: String?,
    modifier: Modifier = Modifier,
    onCategoryClick: () -> Unit,
    onAttributeClick: (String) -> Unit
) {
    Column(
        modifier = modifier
            .fillMaxWidth()
            .background(Color.White)
            .padding(top = 12.dp)
    ) {
        // The category note is only considered when a category row is shown.
        if (!categoryText.isNullOrEmpty()) {
            DetailInfoRow(
                stringResource(R.string.product_category),
                {
                    Text(
                        text = categoryText,
                        modifier = Modifier.clickable { onCategoryClick() }
                    )
                },
                Modifier.padding(horizontal = 12.dp)
            )
            if (!categoryNote.isNullOrEmpty()) {
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(start = 12.dp, end = 12.dp, bottom = 16.dp)
                ) {
                    // The weight-1 spacer and the weight-5 text split what is left after the 12dp
                    // gap, so the note takes the right five-sixths of it.
                    Spacer(Modifier.weight(1f))
                    Spacer(Modifier.width(12.dp))
                    Text(
                        text = categoryNote,
                        modifier = Modifier.weight(5f),
                        color = colorResource(R.color.text_primary),
                        style = AppTypography.body
                    )
                }
            }
        }
        // The attribute, condition and shipping rows each start with a divider, so a divider
        // appears even when the category row above was skipped.
        if (attributes.isNotEmpty()) {
            HorizontalDivider()
            Spacer(Modifier.height(16.dp))
            DetailInfoRow(
                stringResource(R.string.product_attributes),
                {
                    // Each attribute is its own tappable Text that passes its string back through
                    // onAttributeClick.
                    attributes.forEach { attribute ->
                        Text(
                            text = attribute,
                            modifier = Modifier.clickable { onAttributeClick(attribute) }
                        )
                    }
                },
                Modifier.padding(horizontal = 12.dp)
            )
            Spacer(Modifier.height(16.dp))
        }
        if (!conditionText.isNullOrEmpty()) {
            HorizontalDivider()
            Spacer(Modifier.height(16.dp))
            DetailInfoRow(
                stringResource(R.string.product_condition),
                { Text(text = conditionText) },
                Modifier.padding(horizontal = 12.dp)
            )
            Spacer(Modifier.height(16.dp))
        }
        // Unlike the rows above, shipping has no trailing 16dp spacer, so the closing strip
        // follows right after it.
        if (!shippingText.isNullOrEmpty()) {
            HorizontalDivider()
            Spacer(Modifier.height(16.dp))
            DetailInfoRow(
                stringResource(R.string.product_shipping),
                { Text(text = shippingText) },
                Modifier.padding(horizontal = 12.dp)
            )
        }
        Spacer(
            Modifier
                .fillMaxWidth()
                .height(12.dp)
                .background(colorResource(R.color.divider))
        )
    }
}

/**
 * Loading placeholder list whose items come from the productSkeletonItems extension on the
 * LazyColumn scope.
 */
@Composable
fun ScreenBackgroundSkeleton(modifier: Modifier) {
    LazyColumn(
        modifier = modifier.background(colorResource(R.color.background))
    ) {
        productSkeletonItems()
    }
}

/**
 * Square swipeable gallery with an optional video as the first page, followed by the photos. A
 * page counter and an indicator appear when there is more than one page, and swiping is locked
 * while the current page's video plays.
 */
@Composable
fun MediaPager(
    photos: List<String>,
    video: VideoObject?,
    modifier: Modifier = Modifier,
    onMediaClick: (Int) -> Unit
) {
    // 先放影片（如果有），再放圖片
    val items = buildList {
        // Because the video goes first, page 0 is the video when one exists and photo i sits on
        // page i+1. The page indexes given to ProductMediaPage count the video.
        video?.let { add(MediaItem.Video(it)) }
        photos.forEach { add(MediaItem.Photo(it)) }
    }

    val count = items.size
    // With no video and no photos nothing is drawn, and this return comes before any pager state
    // is created.
    if (count == 0) return

    val pagerState = rememberPagerState(pageCount = { count })
    // Map from page index to whether that page's video is playing, shared with ProductMediaPage.
    val videoPlayingStates = remember { mutableStateMapOf<Int, Boolean>() }
    // Swiping is enabled unless the current page is marked playing, and a missing entry counts as
    // not playing. The map and currentPage are both snapshot state, so derivedStateOf updates by
    // itself.
    val isPagerScrollEnabled by remember {
        derivedStateOf { videoPlayingStates[pagerState.currentPage] != true }
    }
    // Whenever the current page changes, every other page already in the map is set to false,
    // which re-enables swiping once the user lands elsewhere. filter builds a separate list first,
    // so the map is not edited while its keys are being iterated.
    LaunchedEffect(pagerState) {
        snapshotFlow { pagerState.currentPage }.collect { page ->
            videoPlayingStates.keys.filter { it != page }.forEach { videoPlayingStates[it] = false }
        }
    }

    Box(
        modifier
            .fillMaxWidth()
            .aspectRatio(1f)
    ) {
        HorizontalPager(
            state = pagerState,
            modifier = Modifier.fillMaxSize(),
            userScrollEnabled = isPagerScrollEnabled
        ) { page ->
            ProductMediaPage(items[page], page, videoPlayingStates, onMediaClick)
        }

        // 右上角頁碼
        if (count > 1) {
            // The counter is 1-based, so page index 2 of 5 reads 3/5.
            Text(
                text = "${pagerState.currentPage + 1}/$count",
                modifier = Modifier
                    .align(Alignment.TopEnd)
                    .padding(16.dp)
                    .background(Color.Black.copy(alpha = 0.5f), RoundedCornerShape(20.dp))
                    .padding(horizontal = 8.dp, vertical = 4.dp),
                color = Color.White,
                style = AppTypography.caption
            )
        }
        if (count > 1) {
            PagerIndicator(
                pagerState,
                count,
                Modifier
                    .fillMaxWidth()
                    .align(Alignment.BottomCenter)
                    .padding(bottom = 12.dp)
            )
        }
    }
}

/**
 * Top-level screen. It unpacks ProductScreenActions into local callbacks, shows the bottom bar
 * only once a product is loaded, and hands the state and callbacks to ProductContent inside a
 * Scaffold with a snackbar host.
 */
@Composable
fun ProductScreen(
    state: ProductUiState,
    snackbarHostState: SnackbarHostState,
    isLoggedIn: Boolean,
    actions: ProductScreenActions,
    onTrackEvent: (String, Any?) -> Unit
) {
    val onBackClick = actions.onBackClick
    val onRetryClick = actions.onRetryClick
    val onMediaClick = actions.onMediaClick
    val onChatClick = actions.onChatClick
    val onShareClick = actions.onShareClick
    val onMoreClick = actions.onMoreClick
    val onBuyClick = actions.onBuyClick
    val onAddToCartClick = actions.onAddToCartClick
    val onSellerInfoClick = actions.onSellerInfoClick
    val onFollowClick = actions.onFollowClick
    val onRatingClick = actions.onRatingClick
    val onProductClick = actions.onProductClick
    val onSimilarFavoriteClick = actions.onSimilarFavoriteClick
    val onCampaignClick = actions.onCampaignClick
    val onInstallmentClick = actions.onInstallmentClick
    val onCouponsClick = actions.onCouponsClick
    val onStoreAppointmentClick = actions.onStoreAppointmentClick
    val onSellerOrdersClick = actions.onSellerOrdersClick
    val onReportClick = actions.onReportClick
    val onHideClick = actions.onHideClick
    val onBlockClick = actions.onBlockClick
    val onTagClick = actions.onTagClick
    val onSeeMoreSimilarClick = actions.onSeeMoreSimilarClick
    val onHashtagClick = actions.onHashtagClick
    val onBargainClick = actions.onBargainClick
    val onCartClick = actions.onCartClick
    val onCategoryClick = actions.onCategoryClick
    val onSeeAllSellerProductsClick = actions.onSeeAllSellerProductsClick
    val onCouponClick = actions.onCouponClick
    val onSellerClick = actions.onSellerClick
    val onAttributeClick = actions.onAttributeClick

    // state is a plain parameter, not snapshot state, so derivedStateOf does not track
    // state.product. The value is recomputed when productStatus or product changes and this
    // remember is rebuilt.
    val showBottomBar by remember(state.productStatus, state.product) {
        derivedStateOf { state.product != null }
    }
    // Keyed only on productStatus, so isViewerSeller is re-read only when that status changes.
    val isViewerSellerState = remember(state.productStatus) {
        derivedStateOf { state.isViewerSeller }
    }

    // ProductContent receives innerPadding first and then the callbacks, all by position.
    // Reordering either side can silently swap callbacks whose types match.
    Scaffold(
        topBar = { ProductTopBar(onBackClick, onShareClick, onMoreClick) },
        bottomBar = {
            if (showBottomBar) {
                // ProductBottomBar gets the whole state plus the purchase-related callbacks.
                ProductBottomBar(state, onChatClick, onBuyClick, onBargainClick, onCartClick, onAddToCartClick)
            }
        },
        snackbarHost = { SnackbarHost(snackbarHostState) }
    ) { innerPadding ->
        ProductContent(
            innerPadding,
            state,
            onRetryClick,
            onTrackEvent,
            onCampaignClick,
            onMediaClick,
            onInstallmentClick,
            onStoreAppointmentClick,
            onCouponsClick,
            isLoggedIn,
            onCouponClick,
            onSellerClick,
            onSellerOrdersClick,
            onTagClick,
            onAttributeClick,
            onReportClick,
            onHideClick,
            onBlockClick,
            onSellerInfoClick,
            onRatingClick,
            onFollowClick,
            onProductClick,
            onCategoryClick,
            onSeeAllSellerProductsClick,
            onSimilarFavoriteClick,
            onSeeMoreSimilarClick,
            onHashtagClick
        )
    }
}

/**
 * Title block with an optional boutique brand name, the title, a seller-only SKU chip, the
 * formatted price with tags, an optional AI new-price estimate and an optional subtitle row.
 */
@Composable
fun ProductHeader(
    state: ProductUiState,
    onSubtitleClick: () -> Unit
) {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .background(Color.White)
            .padding(top = 12.dp)
    ) {
        // The brand name shows only for boutique brands, and the null check lets state.brand be
        // read directly.
        if (state.brand != null && state.brand.isBoutique) {
            Text(
                text = state.brand.name,
                modifier = Modifier.padding(horizontal = 12.dp),
                color = colorResource(R.color.text_primary),
                style = AppTypography.brand
            )
        }

        Text(
            text = state.title,
            modifier = Modifier.padding(start = 12.dp, top = 4.dp, end = 12.dp),
            color = colorResource(R.color.text_primary),
            style = AppTypography.body.copy(fontSize = 16.sp)
        )

        // The SKU chip appears only when the viewer is the seller and customSku has non-whitespace
        // text.
        if (state.isViewerSeller && !state.customSku.isBlank()) {
            Box(modifier = Modifier.padding(start = 12.dp, top = 4.dp, end = 12.dp)) {
                Text(
                    text = stringResource(R.string.product_sku, state.customSku),
                    modifier = Modifier
                        .background(colorResource(R.color.gray_light))
                        .border(0.dp, colorResource(R.color.gray_light), RoundedCornerShape(8.dp))
                        .padding(horizontal = 4.dp, vertical = 2.dp),
                    color = colorResource(R.color.text_secondary),
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1,
                    style = AppTypography.caption
                )
            }
        }

        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(start = 12.dp, top = 12.dp, end = 12.dp, bottom = 4.dp)
        ) {
            // NumberFormat.getInstance() uses the default locale. In an English locale, 12345 with
            // a currency of TWD renders as "TWD 12,345".
            val price = NumberFormat.getInstance().format(state.price)

            Text(
                text = "${state.currency} $price",
                color = colorResource(R.color.text_primary),
                style = AppTypography.price
            )
            ProductTags(state.tags)
        }

        // The estimate is always labeled TWD, whatever state.currency holds, and gets the same
        // locale-aware grouping.
        state.aiPriceEstimate?.let { estimate ->
            Text(
                text = "AI 查詢新品價：TWD ${
                    NumberFormat.getInstance().format(estimate)
                }",
                modifier = Modifier.padding(horizontal = 12.dp),
                color = colorResource(R.color.text_secondary),
                style = AppTypography.caption
            )
        }

        // Shown only when the loaded product has a subtitle. The row receives the full state.
        if (state.product?.subtitle != null) {
            ProductSubtitleRow(state, onClick = { onSubtitleClick() })
        }

        Spacer(
            Modifier
                .fillMaxWidth()
                .height(12.dp)
                .background(colorResource(R.color.divider))
        )
    }
}

/**
 * Horizontal carousel of the seller's other products with a see-all link. Unlike SellerInfo's
 * coupon row, it is drawn even for an empty list.
 */
@Composable
fun SellerProductsSection(
    products: List<SimilarProduct>,
    modifier: Modifier = Modifier,
    onProductClick: (SimilarProduct) -> Unit,
    onFavoriteClick: (SimilarProduct) -> Unit,
    onSeeAllClick: () -> Unit
) {
    Column(
        modifier = modifier
            .fillMaxWidth()
            .background(Color.White)
    ) {
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(start = 12.dp, top = 12.dp, end = 12.dp),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically
        ) {
            Text(stringResource(R.string.seller_other_products), style = AppTypography.sectionTitle)
            Text(
                text = stringResource(R.string.see_all),
                modifier = Modifier.clickable { onSeeAllClick() },
                color = colorResource(R.color.primary),
                style = AppTypography.body
            )
        }
        Spacer(Modifier.height(12.dp))
        LazyRow(
            contentPadding = PaddingValues(horizontal = 8.dp),
            horizontalArrangement = Arrangement.spacedBy(12.dp)
        ) {
            items(products) { product ->
                SimilarProductCard(product, { onProductClick(product) }, { onFavoriteClick(product) })
            }
        }
        // Same layout as in SellerInfo: 12dp of blank space, then a 12dp strip.
        Spacer(
            Modifier
                .fillMaxWidth()
                .padding(top = 12.dp)
                .height(12.dp)
                .background(colorResource(R.color.divider))
        )
    }
}

/**
 * Loading placeholder for a carousel section: a title and link bar of fixed shimmer sizes above a
 * horizontal row filled by skeletonProductItems.
 */
@Composable
fun SectionSkeleton() {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(top = 8.dp, bottom = 4.dp)
    ) {
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 12.dp),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically
        ) {
            ShimmerBox(width = 110.dp, height = 18.dp)
            ShimmerBox(width = 56.dp, height = 14.dp)
        }
        Spacer(Modifier.height(10.dp))
        LazyRow(
            modifier = Modifier.fillMaxWidth(),
            contentPadding = PaddingValues(horizontal = 12.dp),
            horizontalArrangement = Arrangement.spacedBy(10.dp)
        ) {
            skeletonProductItems()
        }
    }
}

/**
 * Stack of shimmer bars: a 16dp-high title bar of titleWidth, then one 14dp bar per lineWidths
 * entry, where null means full width. For example, listOf(null, 120.dp) gives a full-width line
 * followed by a 120dp line.
 */
@Composable
fun SkeletonRows(titleWidth: Dp, lineWidths: List<Dp?>, verticalPadding: Dp) {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 12.dp, vertical = verticalPadding),
        verticalArrangement = Arrangement.spacedBy(8.dp)
    ) {
        ShimmerBox(width = titleWidth, height = 16.dp)
        lineWidths.forEach { lineWidth ->
            if (lineWidth == null) {
                ShimmerBox(modifier = Modifier.fillMaxWidth(), height = 14.dp)
            } else {
                ShimmerBox(width = lineWidth, height = 14.dp)
            }
        }
    }
}

/**
 * Horizontal row of category chips under a fixed title. Each chip reports its own category string
 * through onCategoryClick.
 */
@Composable
fun SimilarCategoriesSection(
    categories: List<String>,
    modifier: Modifier = Modifier,
    onCategoryClick: (String) -> Unit
) {
    Column(
        modifier = modifier
            .fillMaxWidth()
            .background(Color.White)
    ) {
        Text(
            text = "更多相似類別",
            modifier = Modifier.padding(12.dp),
            style = AppTypography.sectionTitle
        )
        LazyRow(
            modifier = Modifier.fillMaxWidth(),
            contentPadding = PaddingValues(start = 8.dp, end = 8.dp, bottom = 12.dp),
            horizontalArrangement = Arrangement.spacedBy(12.dp)
        ) {
            items(categories) { category ->
                CategoryChip(category) { onCategoryClick(category) }
            }
        }
        Spacer(
            Modifier
                .fillMaxWidth()
                .height(12.dp)
                .background(colorResource(R.color.divider))
        )
    }
}

/**
 * Two-column grid of similar products built from plain Rows rather than a lazy layout, so every
 * product is composed at once. A see-more button follows when there are ten or more products.
 */
@Composable
fun SimilarProductsSection(
    products: List<SimilarProduct>,
    onProductClick: (SimilarProduct) -> Unit,
    onFavoriteClick: (SimilarProduct) -> Unit,
    onSeeMoreClick: () -> Unit,
    modifier: Modifier = Modifier
) {
    Column(
        modifier = modifier
            .fillMaxWidth()
            .background(Color.White)
            .padding(horizontal = 12.dp)
    ) {
        Text(
            text = "相似商品",
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = 12.dp),
            color = colorResource(R.color.section_title),
            style = AppTypography.sectionTitle
        )
        // chunked(2) pairs the products in order, so 5 products give rows of 2, 2 and 1.
        products.chunked(2).forEach { rowItems ->
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(bottom = 8.dp),
                horizontalArrangement = Arrangement.spacedBy(8.dp)
            ) {
                rowItems.forEach { product ->
                    Box(modifier = Modifier.weight(1f)) {
                        SimilarProductCard(product, { onProductClick(product) }, { onFavoriteClick(product) })
                    }
                }
                // A lone last item is paired with an empty weight-1 spacer, so its card keeps half
                // the width instead of stretching across the row.
                if (rowItems.size == 1) {
                    Spacer(Modifier.weight(1f))
                }
            }
        }
        // The threshold applies to the list passed in: 9 products show no button, 10 do.
        if (products.size >= 10) {
            OutlinedActionButton(
                stringResource(R.string.see_more),
                { onSeeMoreClick() },
                Modifier
                    .fillMaxWidth()
                    .padding(vertical = 16.dp)
            )
        }
    }
}

/**
 * Tappable row for booking a store appointment, with the store name and call-to-action text fixed
 * in code. As in CouponsSection, the strip is emitted outside the Column.
 */
@Composable
fun StoreAppointmentSection(onClick: () -> Unit) {
    Column(
        Modifier
            .background(Color.White)
            .fillMaxWidth()
            .padding(horizontal = 12.dp, vertical = 8.dp)
    ) {
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .clickable { onClick() },
            verticalAlignment = Alignment.CenterVertically
        ) {
            Icon(
                painter = painterResource(id = R.drawable.ic_store),
                contentDescription = null,
                modifier = Modifier.padding(end = 8.dp),
                tint = Color.Unspecified
            )
            Text(
                text = "台北信義門市",
                style = AppTypography.sectionTitle
            )
            Text(
                text = "立即預約鑑賞",
                modifier = Modifier.weight(1f),
                color = colorResource(R.color.primary),
                textAlign = TextAlign.End,
                style = AppTypography.body
            )
            Icon(
                painter = painterResource(id = R.drawable.ic_arrow_right),
                contentDescription = null,
                modifier = Modifier.padding(horizontal = 8.dp),
                tint = colorResource(R.color.text_secondary)
            )
        }
    }
    Spacer(
        Modifier
            .fillMaxWidth()
            .height(12.dp)
            .background(colorResource(R.color.divider))
    )
}

@Composable
fun TopBannerSection(
    banners: List<Campaign>,
    onBannerClick: (Campaign, Int) -> Unit
) {
    // An empty list draws nothing and starts no timer.
    if (banners.isEmpty()) return

    val pagerState = rememberPagerState(pageCount = { banners.size })

    // 每 3 秒自動切換到下一張
    LaunchedEffect(pagerState, banners.size) {
        // A single banner never rotates. The effect is keyed on the pager state and the banner
        // count, so the loop restarts when the count changes.
        if (banners.size <= 1) return@LaunchedEffect
        while (true) {
            delay(3000L)
            // Moves one page forward and wraps with modulo: with 3 banners, page 2 goes to (2+1)%3
            // = 0. The next wait starts after the animation ends, from whatever page is current
            // then.
            pagerState.animateScrollToPage((pagerState.currentPage + 1) % banners.size)
        }
    }

    Column(
        modifier = Modifier
            .fillMaxWidth()
            .background(Color.White)
            .padding(12.dp),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .aspectRatio(6.267857f)
        ) {
            HorizontalPager(
                state = pagerState,
                modifier = Modifier.fillMaxSize()
            ) { page ->
                CampaignBanner(banners[page]) { onBannerClick(banners[page], page) }
            }
        }
        if (banners.size > 1) {
            // After the state and count come the modifier, the primary and indicator_inactive
            // colors, and three sizes whose meaning is defined by PagerIndicator.
            PagerIndicator(
                pagerState,
                banners.size,
                Modifier.padding(top = 6.dp),
                colorResource(R.color.primary),
                colorResource(R.color.indicator_inactive),
                6.dp,
                6.dp,
                4.dp
            )
        }
    }
}
