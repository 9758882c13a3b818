/*
 * Builds the Compose cards that show products in rows and grids. Each card stacks an image box
 * with layered overlays (sold shade, badges, gradients, bookmark button) above brand, title and
 * price text. Cards with a save button keep a local copy of the saved flag, flip it on tap before
 * calling the caller's callback, and overwrite it whenever the incoming flag changes.
 * ProductVideoPreview creates an ExoPlayer on the first play, pauses it when the card stops being
 * selected or visible, and releases it when the video URL changes or the preview leaves
 * composition; PlayerSurface shows that player inside a PlayerView.
 */
package unnamed

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Bookmark
import androidx.compose.material.icons.filled.BookmarkBorder
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.viewinterop.AndroidView
import androidx.media3.common.MediaItem
import androidx.media3.exoplayer.ExoPlayer
import androidx.media3.ui.AspectRatioFrameLayout
import androidx.media3.ui.PlayerView
import unnamed.AsyncImage
import coil3.compose.SubcomposeAsyncImage
import com.ralverex.popchillapp.data.models.product.BaseProduct
import com.ralverex.popchillapp.data.models.product.UserProductDisplay
import com.ralverex.popchillapp.data.models.product.list.ScoredProduct
import com.ralverex.popchillapp.data.models.product.similar.SimilarProduct
import java.util.Locale
import kotlinx.coroutines.launch

// --- Product Card Components ---

@Composable
fun BrandHeader(
    brand: String?,
    isSaved: Boolean,
    showSaveButton: Boolean,
    onSaveToggle: (Boolean) -> Unit,
    modifier: Modifier = Modifier
) {
    // The local flag lets the icon switch at once on tap. remember only reads isSaved on first
    // composition, so the effect below is what picks up later values from the caller.
    var currentIsSaved by remember { mutableStateOf(isSaved) }

    // Keep the local state in sync with the value passed in
    LaunchedEffect(isSaved) {
        // Runs on first launch and whenever isSaved changes, replacing any local toggle with the
        // caller's value. For example, a tap turns false into true locally; if the caller then
        // passes false, the icon goes back to the outline.
        currentIsSaved = isSaved
    }

    Row(
        modifier = modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // weight(1f) gives the brand all the width the button leaves, so a long name is cut with
        // an ellipsis instead of pushing the button out of the row. A null brand shows as empty
        // text.
        Text(
            text = brand ?: "",
            modifier = Modifier.weight(1f),
            overflow = TextOverflow.Ellipsis,
            maxLines = 1,
            style = MaterialTheme.typography.bodyMedium.copy(fontWeight = FontWeight.Bold)
        )

        if (showSaveButton) {
            // The flag is flipped before onSaveToggle runs, so the callback receives the new state
            // rather than the old one.
            IconButton(
                onClick = {
                    currentIsSaved = !currentIsSaved // Optimistic UI update
                    onSaveToggle(currentIsSaved)
                },
                modifier = Modifier.padding(horizontal = 8.dp).size(24.dp)
            ) {
                Icon(
                    imageVector = if (currentIsSaved) Icons.Default.Bookmark else Icons.Default.BookmarkBorder,
                    contentDescription = "Save"
                )
            }
        }
    }
}

/**
 * Stacks the price above either a coupon tag or a spacer, so the block below the price keeps its
 * space when there is no label.
 */
@Composable
fun PriceRow(
    price: String,
    label: String?,
    modifier: Modifier = Modifier
) {
    Column(modifier = modifier) {
        Text(
            price,
            color = colorResource(2131100441),
            style = TypographyStyles.displayLarge
        )
        // A null, empty or whitespace-only label takes the spacer branch, which reserves 28dp (4dp
        // padding plus 24dp height).
        if (!label.isNullOrBlank()) {
            CouponTag(label)
        } else {
            Spacer(modifier = Modifier.padding(top = 4.dp).height(24.dp))
        }
    }
}

/**
 * Square image tile of the given size. Optional layers are drawn in order: image, full gradient,
 * bottom gradient, save button, sold shade. Later layers sit on top of earlier ones.
 */
@Composable
fun ProductThumbnail(
    url: String,
    isSold: Boolean,
    modifier: Modifier = Modifier,
    size: Dp,
    contentScale: ContentScale = ContentScale.Crop,
    borderColor: Color? = null,
    showGradientOverlay: Boolean = false,
    showBottomGradient: Boolean = false,
    showSaveButton: Boolean = false,
    isSaved: Boolean = false,
    saveButtonPadding: Dp = 8.dp,
    onClick: () -> Unit,
    onSaveToggle: (Boolean) -> Unit = {}
) {
    // Same local-flag pattern as BrandHeader: the tap updates it at once, and the effect below
    // resets it whenever isSaved changes.
    var saved by remember { mutableStateOf(isSaved) }

    LaunchedEffect(isSaved) {
        saved = isSaved
    }

    val shape = RoundedCornerShape(4.dp)

    // The clip and border share one shape, so the border follows the rounded corners. When no
    // border color is given, the plain Modifier adds nothing. clickable comes after clip, so the
    // touch area matches the clipped box.
    Box(
        modifier = modifier
            .size(size)
            .clip(shape)
            .then(
                if (borderColor != null) {
                    Modifier.border(1.dp, borderColor, shape)
                } else Modifier
            )
            .clickable(onClick = onClick)
    ) {
        // The loading placeholder is sized by the size parameter, while the error box fills the
        // parent. Both show the same grey block.
        SubcomposeAsyncImage(
            model = url,
            contentDescription = null,
            modifier = Modifier.fillMaxSize(),
            loading = {
                Box(Modifier.size(size).clip(shape).background(Color.LightGray))
            },
            error = {
                Box(Modifier.fillMaxSize().background(Color.LightGray))
            },
            contentScale = contentScale
        )

        // Gradient over the whole image
        if (showGradientOverlay) {
            // Fades from transparent at the top to half-opaque black at the bottom over the full
            // height of the tile.
            Box(
                modifier = Modifier
                    .fillMaxSize()
                    .background(
                        Brush.verticalGradient(listOf(Color.Transparent, Color.Black.copy(alpha = 0.5f))),
                        RoundedCornerShape(bottomEnd = 0.dp, bottomStart = 0.dp)
                    )
            )
        }

        // Gradient over the lower part of the image
        if (showBottomGradient) {
            // Covers only the lowest 40% of the tile, anchored to the bottom edge, with the same
            // transparent-to-half-black fade.
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .fillMaxHeight(0.4f)
                    .align(Alignment.BottomCenter)
                    .background(
                        Brush.verticalGradient(listOf(Color.Transparent, Color.Black.copy(alpha = 0.5f)))
                    )
            )
        }

        // Pinned to the bottom-end corner and inset by saveButtonPadding. The flag is flipped
        // before the callback, so onSaveToggle gets the new value.
        if (showSaveButton) {
            IconButton(
                onClick = {
                    saved = !saved
                    onSaveToggle(saved)
                },
                modifier = Modifier
                    .align(Alignment.BottomEnd)
                    .padding(saveButtonPadding)
                    .size(24.dp)
            ) {
                Icon(
                    imageVector = if (saved) Icons.Default.Bookmark else Icons.Default.BookmarkBorder,
                    contentDescription = "Save"
                )
            }
        }

        // Sold overlay
        if (isSold) {
            // The sold shade is the last child, so it covers the image, the gradients and the save
            // button. The label is uppercased with Locale.ROOT, so its casing does not depend on
            // the device language.
            Box(
                modifier = Modifier.fillMaxSize().background(colorResource(2131100564)),
                contentAlignment = Alignment.Center
            ) {
                Text(
                    stringResource(2132018258).uppercase(Locale.ROOT),
                    color = Color.White,
                    style = TypographyStyles.labelMedium
                )
            }
        }
    }
}

/**
 * Square preview that shows the thumbnail and plays the product video while the card is both
 * selected and reported visible. Badges and a sold shade are layered on top.
 */
@Composable
fun ProductVideoPreview(
    display: UserProductDisplay,
    isSelectionMode: Boolean,
    isSelected: Boolean,
    modifier: Modifier = Modifier
) {
    // When there is no video URL, play does nothing, so the preview never builds a player and
    // keeps showing the thumbnail.
    val videoUrl = display.video?.videoUrl
    val context = LocalContext.current
    val scope = rememberCoroutineScope()

    // The player is held in state, so creating or releasing it triggers recomposition, which shows
    // or hides PlayerSurface.
    var player by remember { mutableStateOf<ExoPlayer?>(null) }
    var isPlaying by remember { mutableStateOf(false) }

    // Keyed on videoUrl. When the URL changes or the preview leaves composition, the old player is
    // released and cleared, so the next play builds a fresh player for the current URL.
    DisposableEffect(videoUrl) {
        onDispose {
            player?.release()
            player = null
            isPlaying = false
        }
    }

    // Reuses the stored player if there is one. Otherwise it builds one, sets the URL as its only
    // media item, prepares it and stores it, then starts playback and marks the preview as
    // playing.
    val play: () -> Unit = {
        if (videoUrl != null) {
            scope.launch {
                val exoPlayer = player ?: ExoPlayer.Builder(context).build().also {
                    it.setMediaItem(MediaItem.fromUri(videoUrl))
                    it.prepare()
                    player = it
                }
                exoPlayer.play()
                isPlaying = true
            }
        }
    }

    // Pauses instead of releasing, so a prepared player can resume on the next play; release
    // happens only in onDispose. With no player yet, the pause is skipped but isPlaying is still
    // set to false.
    val stop: () -> Unit = {
        scope.launch {
            player?.pause()
            isPlaying = false
        }
    }

    // Rebuilt on every recomposition from the current lambdas, player and isPlaying values.
    val controller = VideoController(play, stop, player, isPlaying)

    // Starts false, so nothing plays until the visibility callback below reports the card as
    // visible.
    var isVisible by remember { mutableStateOf(false) }

    // Play while the card is visible and selected, otherwise stop
    LaunchedEffect(isVisible, videoUrl, isSelected) {
        // All three conditions must hold to play. For example, a selected card with a URL that was
        // last reported not visible is stopped. The effect runs again whenever any of the three
        // keys changes.
        if (videoUrl != null && isSelected && isVisible) {
            controller.play()
        } else {
            controller.stop()
        }
    }

    // The visibility callback stores visible only if isSelected is true, so an unselected card
    // always counts as hidden. The tracker key is "p" followed by display.no.
    Box(
        modifier = modifier
            .fillMaxWidth()
            .aspectRatio(1f)
            .clip(RoundedCornerShape(4.dp))
            .background(colorResource(2131099841))
            .visibilityTracker("p" + display.no) { visible ->
                isVisible = isSelected && visible
            }
    ) {
        // The thumbnail is drawn first and stays underneath the video. The same drawable is used
        // while loading and on error.
        AsyncImage(
            model = display.thumbnailUrl,
            contentDescription = display.title,
            modifier = Modifier.fillMaxSize(),
            placeholder = painterResource(2131231261),
            error = painterResource(2131231261),
            contentScale = ContentScale.Fit
        )

        // Actual video player
        if (videoUrl != null && isPlaying) {
            // The black box hides the thumbnail behind the video. The surface itself appears only
            // once a player exists.
            Box(Modifier.fillMaxSize().background(Color.Black))
            player?.let { exoPlayer ->
                PlayerSurface(
                    player = exoPlayer,
                    modifier = Modifier.fillMaxSize()
                )
            }
        }

        // The indicator depends on display.video being non-null, not on its URL, so it can show
        // even when there is no URL to play.
        if (display.video != null) {
            Box(
                modifier = Modifier
                    .align(Alignment.TopEnd)
                    .padding(4.dp)
                    .size(16.dp)
                    .clip(CircleShape)
                    .background(Color.Black.copy(alpha = 0.5f)),
                contentAlignment = Alignment.Center
            ) {
                Icon(
                    painter = painterResource(2131231327),
                    contentDescription = "Has video",
                    modifier = Modifier.size(6.dp),
                    tint = Color.White
                )
            }
        }

        // An empty badge string shows nothing; a whitespace-only string is still drawn.
        display.sellerBadge?.takeIf { it.isNotEmpty() }?.let { sellerBadge ->
            Text(
                sellerBadge,
                modifier = Modifier
                    .align(Alignment.TopStart)
                    .padding(1.dp)
                    .background(colorResource(2131100540), RoundedCornerShape(4.dp))
                    .padding(horizontal = 6.dp, vertical = 1.dp),
                color = Color.White,
                style = TypographyStyles.headlineSmall
            )
        }

        // The tag's color string is parsed. If parsing throws, the catch yields null and the elvis
        // falls back to the resource color. This tag shares the top-start corner with the seller
        // badge, but with 8dp padding, and it is drawn later, so it sits above the badge when both
        // are present.
        display.imageTagTopLeft?.let { imageTag ->
            val backgroundColor = try {
                Color(android.graphics.Color.parseColor(imageTag.backgroundColor))
            } catch (e: Exception) {
                null
            } ?: colorResource(2131100540)
            Text(
                imageTag.text,
                modifier = Modifier
                    .align(Alignment.TopStart)
                    .padding(8.dp)
                    .background(backgroundColor, RoundedCornerShape(4.dp))
                    .padding(horizontal = 6.dp, vertical = 1.dp),
                color = Color.White,
                style = TypographyStyles.headlineSmall
            )
        }

        // Drawn in the bottom-end corner with no outer padding; an empty string shows nothing.
        display.priceReduction?.takeIf { it.isNotEmpty() }?.let { priceReduction ->
            Text(
                priceReduction,
                modifier = Modifier
                    .align(Alignment.BottomEnd)
                    .background(Color.Black.copy(alpha = 0.5f), RoundedCornerShape(4.dp))
                    .padding(horizontal = 6.dp, vertical = 1.dp),
                color = Color.White,
                style = TypographyStyles.bodyLarge
            )
        }

        // Sold overlay
        if (display.isSold) {
            // Last child, so the half-black shade covers the video, icons and badges. Its label
            // uses a different string than ProductThumbnail's sold label and is not uppercased.
            Box(
                modifier = Modifier.fillMaxSize().background(Color.Black.copy(alpha = 0.5f)),
                contentAlignment = Alignment.Center
            ) {
                Text(
                    stringResource(2132018737),
                    color = Color.White,
                    style = MaterialTheme.typography.titleMedium
                )
            }
        }
    }
}

/**
 * Full grid card: video preview, brand row with optional save button, title, price with coupon,
 * then tags.
 */
@Composable
fun ProductDisplayCard(
    display: UserProductDisplay,
    modifier: Modifier = Modifier,
    showSaveButton: Boolean = true,
    isSelectionMode: Boolean = true,
    isSelected: Boolean = true,
    onClick: () -> Unit,
    onSaveToggle: (Boolean) -> Unit
) {
    // clickable is applied before the bottom padding, so the 16dp gap is part of the touch area.
    // Below, a null isSaved is passed to BrandHeader as false.
    Column(
        modifier = modifier
            .fillMaxWidth()
            .clickable { onClick() }
            .padding(bottom = 16.dp)
    ) {
        // Video Preview
        ProductVideoPreview(display = display, isSelectionMode = isSelectionMode, isSelected = isSelected)

        // Brand Header
        BrandHeader(
            brand = display.brandName,
            isSaved = display.isSaved == true,
            showSaveButton = showSaveButton,
            onSaveToggle = onSaveToggle,
            modifier = Modifier.padding(top = 8.dp)
        )

        // Title
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = 6.dp)
                .height(38.dp)
        ) {
            // The box fixes the title area at 38dp. With a 16sp line height, one-line and two-line
            // titles take the same space, so cards in a row stay aligned.
            Text(
                display.title,
                color = colorResource(2131100441),
                lineHeight = 16.sp,
                overflow = TextOverflow.Ellipsis,
                maxLines = 2,
                style = TypographyStyles.headlineSmall
            )
        }

        // Blank or missing coupon tags fall back to PriceRow's spacer, so the price block keeps
        // its height.
        PriceRow(
            price = display.priceDisplay,
            label = display.couponTag,
            modifier = Modifier.padding(top = 8.dp)
        )

        // Tags
        val tags = display.tags
        // A null or empty tag list adds no row and reserves no space, so card height can differ by
        // whether tags are present.
        if (!tags.isNullOrEmpty()) {
            ProductTags(
                tags,
                modifier = Modifier.padding(top = 8.dp)
            )
        }
    }
}

/**
 * Fixed-width list tile with a square image, optional sold shade, rank and discount badges, and
 * brand, title and formatted price below.
 */
@Composable
fun ProductListItem(
    product: BaseProduct,
    index: Int,
    isSelect: Boolean,
    modifier: Modifier = Modifier,
    navigation: () -> Unit
) {
    // One dimension drives the side padding, the rank badge inset, the discount badge inset and
    // the gap under the image.
    val spacing = dimensionResource(2131166888)
    val shape = RoundedCornerShape(4.dp)

    // width comes before padding, so the tile is 150dp wide overall and the content is 150dp minus
    // twice the spacing.
    Column(
        modifier = modifier
            .width(150.dp)
            .padding(horizontal = spacing)
            .clickable(onClick = navigation)
    ) {
        // aspectRatio(1f) on a full-width box makes the image area a square as wide as the
        // content.
        Box(modifier = Modifier.fillMaxWidth().aspectRatio(1f)) {
            SubcomposeAsyncImage(
                model = product.thumbnailUrl,
                contentDescription = product.title,
                modifier = Modifier.fillMaxSize().clip(shape),
                loading = {
                    Box(Modifier.fillMaxSize().clip(shape).background(Color.LightGray))
                },
                error = {
                    Box(Modifier.fillMaxSize().background(Color.LightGray))
                },
                contentScale = ContentScale.Crop
            )

            // The sold shade is drawn right after the image, so the rank and discount badges below
            // stay visible above it.
            if (product.isSold) {
                Box(
                    modifier = Modifier.fillMaxSize().background(colorResource(2131100564)),
                    contentAlignment = Alignment.Center
                ) {
                    Text(
                        stringResource(2132018258).uppercase(Locale.ROOT),
                        color = Color.White,
                        style = TypographyStyles.labelMedium
                    )
                }
            }

            // Rank badge for the first three items
            if (isSelect && index < 3) {
                // index is zero-based and the badge shows index + 1. Indexes 0, 1 and 2 show 1, 2
                // and 3; index 3 and above, or isSelect false, show no badge.
                Box(modifier = Modifier.align(Alignment.TopStart).padding(start = spacing)) {
                    Image(painter = painterResource(2131231198), contentDescription = null)
                    Text(
                        "${index + 1}",
                        modifier = Modifier.align(Alignment.Center),
                        color = Color.White,
                        style = TypographyStyles.headlineSmall
                    )
                }
            }

            // Discount badge
            val priceReduction = product.priceReduction
            // 0x80000000 is black with alpha 0x80 (128 of 255, about 50%), the same strength as
            // the other overlays. An empty or null reduction shows no badge.
            if (!priceReduction.isNullOrEmpty()) {
                Text(
                    priceReduction,
                    modifier = Modifier
                        .align(Alignment.BottomEnd)
                        .padding(end = spacing, bottom = spacing)
                        .background(Color(0x80000000), shape)
                        .padding(horizontal = 4.dp, vertical = 2.dp),
                    color = Color.White,
                    style = TypographyStyles.bodyLarge
                )
            }
        }

        // The same spacing separates the image from the text below.
        Spacer(Modifier.height(spacing))

        //Brand Header
        Text(
            product.brandName ?: "",
            color = colorResource(2131100441),
            fontWeight = FontWeight.Bold,
            overflow = TextOverflow.Ellipsis,
            maxLines = 1,
            style = TypographyStyles.bodyLarge
        )

        //Title
        Text(
            product.title,
            modifier = Modifier.heightIn(min = 34.dp),
            color = colorResource(2131100441),
            overflow = TextOverflow.Ellipsis,
            maxLines = 2,
            style = TypographyStyles.headlineSmall
        )

        //Price Display
        Text(
            ProductFormat.price(product.price, product.currency),
            color = colorResource(2131100543),
            style = TypographyStyles.displayLarge
        )
    }
}

/**
 * Grid card for similar products. Its save button is always shown, keeps a local flag like
 * BrandHeader, and reports each toggle through onSelect.
 */
@Composable
fun SimilarProductCard(
    product: SimilarProduct,
    onTap: () -> Unit,
    onSelect: (Boolean) -> Unit,
    modifier: Modifier = Modifier
) {
    // Initialised once from product.isSaved; the effect below overwrites it whenever that value
    // changes.
    var isSaved by remember { mutableStateOf(product.isSaved) }

    LaunchedEffect(product.isSaved) {
        isSaved = product.isSaved
    }

    // The top padding comes after clickable, so the 12dp gap above the image is part of the touch
    // area.
    Column(
        modifier = modifier
            .fillMaxWidth()
            .clickable { onTap() }
            .padding(top = 12.dp)
    ) {
        // The resource color shows behind the image wherever the loaded picture does not cover the
        // square.
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .aspectRatio(1f)
                .clip(RoundedCornerShape(4.dp))
                .background(colorResource(2131099841)),
            contentAlignment = Alignment.Center
        ) {
            SubcomposeAsyncImage(
                model = product.imageUrl,
                contentDescription = product.title,
                modifier = Modifier.fillMaxSize(),
                loading = {
                    Box(Modifier.fillMaxSize().background(Color.LightGray))
                },
                error = {
                    Box(Modifier.fillMaxSize().background(Color.LightGray))
                },
                contentScale = ContentScale.Crop
            )
        }

        // Brand header
        Row(
            modifier = Modifier.fillMaxWidth().padding(top = 8.dp),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically
        ) {
            Text(
                text = product.brandName ?: "",
                modifier = Modifier.weight(1f),
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
                style = TypographyStyles.bodyMedium
            )

            // The flag is flipped before onSelect runs, so the callback receives the new saved
            // state.
            IconButton(
                onClick = {
                    isSaved = !isSaved
                    onSelect(isSaved)
                },
                modifier = Modifier.size(24.dp)
            ) {
                Icon(
                    imageVector = if (isSaved) Icons.Default.Bookmark else Icons.Default.BookmarkBorder,
                    contentDescription = "Save"
                )
            }
        }

        // Title
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = 6.dp)
                .height(38.dp)
        ) {
            // Kept in a fixed 38dp box with a 16sp line height, so one-line and two-line titles
            // take the same space.
            Text(
                text = product.title,
                color = colorResource(2131100441),
                lineHeight = 16.sp,
                overflow = TextOverflow.Ellipsis,
                maxLines = 2,
                style = TypographyStyles.headlineSmall
            )
        }

        // Price
        Text(
            text = product.priceDisplay,
            modifier = Modifier.padding(top = 6.dp),
            color = colorResource(2131100441),
            style = TypographyStyles.displayLarge
        )

        // Coupon
        val couponTag = product.couponTag
        // Same rule as PriceRow: a blank or missing coupon leaves a 28dp spacer, so cards without
        // a coupon keep their height.
        if (!couponTag.isNullOrBlank()) {
            CouponTag(couponTag)
        } else {
            Spacer(Modifier.padding(top = 4.dp).height(24.dp))
        }

        // Tags
        if (product.tags.isNotEmpty()) {
            // Here tags is non-null, so only an empty list is skipped; no space is reserved when
            // it is skipped.
            ProductTags(
                product.tags,
                modifier = Modifier.padding(top = 6.dp)
            )
        }
    }
}

/**
 * Hosts the given ExoPlayer in a PlayerView with no playback controls.
 */
@Composable
fun PlayerSurface(
    player: ExoPlayer,
    modifier: Modifier
) {
    // factory runs when the view is created. update runs on each recomposition and re-attaches the
    // current player, so a new ExoPlayer instance passed in later is picked up by the same view.
    AndroidView(
        factory = { context ->
            PlayerView(context).apply {
                this.player = player
                useController = false
                setShowBuffering(PlayerView.SHOW_BUFFERING_ALWAYS)
                // Zoom mode fills the view and crops the video as needed rather than letterboxing
                // it.
                resizeMode = AspectRatioFrameLayout.RESIZE_MODE_ZOOM
            }
        },
        modifier = modifier,
        update = { view ->
            view.player = player
        }
    )
}

/**
 * Wide card that shows a cover image, with a video player layered over it when a video URL exists,
 * and brand and title below.
 */
@Composable
fun ScoredProductCard(
    product: ScoredProduct,
    spacing: Dp,
    isHighlighted: Boolean,
    modifier: Modifier = Modifier,
    navigation: () -> Unit
) {
    // padding comes before width, so the content is 238dp wide and the card takes 238dp plus twice
    // the spacing. ProductListItem applies them in the opposite order.
    Column(
        modifier = modifier
            .padding(horizontal = spacing)
            .width(238.dp)
            .clickable(onClick = navigation)
    ) {
        val videoUrl = product.video?.videoUrl
        // With showVideo set, the cover URL of the video is used, which is null when there is no
        // video. Otherwise the first image URL is used, which is null when the list is empty.
        val thumbnailUrl = if (product.showVideo) {
            product.video?.coverUrl
        } else {
            product.imageUrls.firstOrNull()
        }

        val shape = RoundedCornerShape(4.dp)

        // A fixed 238dp square, clipped and bordered with the same rounded shape.
        Box(
            modifier = Modifier
                .size(238.dp)
                .clip(shape)
                .border(1.dp, colorResource(2131099675), shape)
        ) {
            SubcomposeAsyncImage(
                model = thumbnailUrl,
                contentDescription = product.title,
                modifier = Modifier.fillMaxSize(),
                loading = {
                    Box(Modifier.fillMaxSize().clip(shape).background(Color.LightGray))
                },
                error = {
                    Box(Modifier.fillMaxSize().background(Color.LightGray))
                },
                contentScale = ContentScale.Crop
            )

            // The player is added whenever a video URL exists, even if showVideo is false and the
            // cover comes from the image list. isHighlighted is passed straight through.
            if (videoUrl != null) {
                ProductVideoPlayer(videoUrl, Modifier.fillMaxSize(), isHighlighted)
            }
        }

        // The same spacing sits between the image, the brand line and the title.
        Spacer(Modifier.height(spacing))

        // 2 lines: brand name and title
        Text(
            text = product.brandName ?: "",
            modifier = Modifier.fillMaxWidth(),
            color = colorResource(2131100441),
            textAlign = TextAlign.Start,
            overflow = TextOverflow.Ellipsis,
            softWrap = false,
            maxLines = 1,
            style = TypographyStyles.bodyMedium
        )

        Spacer(Modifier.height(spacing))

        // Unlike the brand line, the title may wrap to a second line before the ellipsis.
        Text(
            text = product.title,
            modifier = Modifier.fillMaxWidth(),
            color = colorResource(2131100441),
            textAlign = TextAlign.Start,
            overflow = TextOverflow.Ellipsis,
            maxLines = 2,
            style = TypographyStyles.headlineSmall
        )
    }
}
