/*
 * Reusable Jetpack Compose pieces for a product page: a bordered tappable chip, a day-and-clock
 * countdown, a caption, a two-tone header, a title-plus-content section layout, a horizontal tag
 * row, a fading bottom action button, a four-column stats row and an inline muted video player.
 * Data comes in as plain parameters, a ProductUiState or a VideoObject, and user actions leave
 * through the lambdas each caller supplies. Only VideoPlayer holds its own state, a remembered
 * isPlaying flag that decides whether the player or the thumbnail is composed.
 */
package unnamed

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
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
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.DisposableEffect
import androidx.compose.ui.viewinterop.AndroidView
import androidx.media3.common.MediaItem
import androidx.media3.common.Player
import androidx.media3.exoplayer.DefaultLoadControl
import androidx.media3.exoplayer.DefaultRenderersFactory
import androidx.media3.exoplayer.ExoPlayer
import androidx.media3.ui.PlayerView
import com.ralverex.popchillapp.data.models.product.ProductUiState
import com.ralverex.popchillapp.data.models.product.VideoObject

/**
 * Pill-shaped chip with a 1-unit orange border and white label; the caller's modifier is the base
 * that the border and the rest of the chain are built on.
 */
@Composable
fun TappableChip(
    text: String,
    modifier: Modifier = Modifier,
    onClick: () -> Unit
) {
    // Clipping before clickable keeps the ripple inside the 24dp rounded shape, and padding after
    // clickable makes the padded area part of the tap target.
    Box(
        modifier = applyBorderModifier(1f, colorResource(id = R.color.orange), modifier, RoundedCornerShape(24.dp))
            .clip(RoundedCornerShape(24.dp))
            .clickable { onClick() }
            .padding(horizontal = 12.dp, vertical = 6.dp),
        contentAlignment = Alignment.Center
    ) {
        Text(
            text = text,
            color = colorResource(id = R.color.white),
            style = TypographyStyles.bodyLarge
        )
    }
}

/**
 * Splits on either "天 " or ":", so "8天 3:12:45" becomes ["8", "3", "12", "45"]. Each number gets a
 * black rounded box, with a literal day mark or colon drawn between them.
 */
@Composable
fun CountdownRow(text: String) {
    // Expected format: "8天 3:12:45"
    val parts = text.split("天 ", ":")
    // Input that yields fewer than four parts renders nothing at all; any parts past the fourth
    // are ignored.
    if (parts.size < 4) return
    val days = parts[0].trim()
    val hours = parts[1].trim()
    val minutes = parts[2].trim()
    val seconds = parts[3].trim()

    Row(
        modifier = Modifier.padding(vertical = 3.dp),
        horizontalArrangement = Arrangement.spacedBy(2.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        Text(
            text = days,
            modifier = Modifier
                .background(Color.Black, shape = RoundedCornerShape(4.dp))
                .padding(horizontal = 4.dp),
            color = Color.White,
            style = TypographyStyles.titleMedium
        )
        Text(
            text = "天",
            modifier = Modifier.padding(horizontal = 2.dp),
            color = Color.Black,
            style = TypographyStyles.titleMedium
        )
        Text(
            text = hours,
            modifier = Modifier
                .background(Color.Black, shape = RoundedCornerShape(4.dp))
                .padding(horizontal = 4.dp),
            color = Color.White,
            style = TypographyStyles.titleMedium
        )
        Text(
            text = ":",
            modifier = Modifier.padding(horizontal = 2.dp),
            color = Color.Black,
            style = TypographyStyles.titleMedium
        )
        Text(
            text = minutes,
            modifier = Modifier
                .background(Color.Black, shape = RoundedCornerShape(4.dp))
                .padding(horizontal = 4.dp),
            color = Color.White,
            style = TypographyStyles.titleMedium
        )
        Text(
            text = ":",
            modifier = Modifier.padding(horizontal = 2.dp),
            color = Color.Black,
            style = TypographyStyles.titleMedium
        )
        Text(
            text = seconds,
            modifier = Modifier
                .background(Color.Black, shape = RoundedCornerShape(4.dp))
                .padding(horizontal = 4.dp),
            color = Color.White,
            style = TypographyStyles.titleMedium
        )
    }
}

/**
 * Single-line orange caption that ellipsizes long text; the background comes before the padding,
 * so the tint also covers the padded area.
 */
@Composable
fun Caption(
    text: String,
    modifier: Modifier = Modifier
) {
    Text(
        text = text,
        modifier = modifier
            .background(colorResource(id = R.color.orange_a_40), RoundedCornerShape(4.dp))
            .padding(horizontal = 6.dp, vertical = 4.dp),
        color = colorResource(id = R.color.orange_f_25),
        overflow = TextOverflow.Ellipsis,
        maxLines = 1,
        style = TypographyStyles.bodyMedium
    )
}


/**
 * Header bar made of two adjacent segments that together form one rounded pill: a crown badge on
 * the left and a subtitle on the right.
 */
@Composable
fun ProductHeader(
    state: ProductUiState,
    onClick: (() -> Unit)?
) {
    // The row is only clickable when onClick is non-null; the empty lambda just satisfies
    // clickable's non-null parameter while it is disabled.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .clickable(
                enabled = onClick != null,
                onClick = onClick ?: {}
            )
            .padding(horizontal = 12.dp, vertical = 12.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // Only the left corners are rounded here, and only the right corners of the next segment,
        // so the two backgrounds meet flush.
        Row(
            modifier = Modifier
                .background(
                    colorResource(id = R.color.primary),
                    RoundedCornerShape(topStart = 8.dp, topEnd = 0.dp, bottomEnd = 0.dp, bottomStart = 8.dp)
                )
                .padding(horizontal = 16.dp, vertical = 8.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            iconFromPainter(
                image = painterResource(id = R.drawable.crown),
                contentDescription = null,
                modifier = Modifier.padding(top = 2.dp),
                tint = Color.Unspecified
            )
            Text(
                text = stringResource(id = R.string.product_header_badge),
                color = Color.White,
                modifier = Modifier.padding(start = 8.dp),
                style = TypographyStyles.titleLarge
            )
        }
        // weight(1f) lets the subtitle segment take all width the badge does not use.
        Row(
            modifier = Modifier
                .weight(1f)
                .background(
                    colorResource(id = R.color.subtitle_background),
                    RoundedCornerShape(topStart = 0.dp, topEnd = 8.dp, bottomEnd = 8.dp, bottomStart = 0.dp)
                )
                .padding(horizontal = 16.dp, vertical = 8.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // Falls back to a fixed literal when the product or its subtitle is null; weight(1f)
            // plus maxLines 1 ellipsizes long subtitles within the segment.
            Text(
                modifier = Modifier.weight(1f),
                text = state.product?.subtitle ?: "+499 專人品質檢查．正品鑑定",
                color = Color(0xFF174A4F),
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
                style = TypographyStyles.bodyLarge,
            )
        }
    }
}


/**
 * Lays the title and content side by side in a 1:5 weight ratio. After the 12dp spacer is taken
 * out, the title gets one sixth of the remaining width and the content gets five sixths.
 */
@Composable
fun SectionContainer(
    title: String,
    content: @Composable () -> Unit,
    modifier: Modifier = Modifier
) {
    Row(
        modifier = modifier
            .fillMaxWidth(),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {
        Text(
            text = title,
            color = colorResource(id = R.color.white),
            modifier = Modifier.weight(1f),
            style = TypographyStyles.bodyLarge
        )
        Spacer(modifier = Modifier.width(12.dp))
        Box(
            modifier = Modifier.weight(5f),
            contentAlignment = Alignment.TopStart
        ) {
            content()
        }
    }
}


/**
 * Horizontally scrolling row of outlined tags, one per string, spaced 8dp apart.
 */
@Composable
fun StringList(list: List<String>) {
    // An empty list emits nothing, so no padding or empty row takes up space.
    if (list.isEmpty()) return
    LazyRow(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 6.dp),
        horizontalArrangement = Arrangement.spacedBy(8.dp)
    ) {
        items(list) {
            Box(
                modifier = applyBorderModifier(1f, colorResource(id = R.color.primary), Modifier, RoundedCornerShape(4.dp))
                    .padding(horizontal = 6.dp, vertical = 2.dp),
                contentAlignment = Alignment.TopStart
            ) {
                Text(
                    text = it,
                    color = colorResource(id = R.color.primary),
                    style = TypographyStyles.bodyMedium
                )
            }
        }
    }
}

/**
 * Fixed 130dp column: a gradient spacer on top and a full-width white tappable label at the
 * bottom.
 */
@Composable
fun ActionButton(onClick: () -> Unit, modifier: Modifier = Modifier) {
    Column(
        modifier = modifier
            .fillMaxWidth()
            .height(130.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // Gradient part - takes up all remaining space
        Spacer(
            modifier = Modifier
                .fillMaxWidth()
                .weight(1f)
                .background(
                    Brush.verticalGradient(
                        colors = listOf(Color.Transparent, Color.White.copy(alpha = 0.8f), Color.White)
                    )
                )
        )
        // clickable sits after the white background, so the whole full-width strip is the tap
        // target, not just the glyphs.
        Text(
            modifier = Modifier
                .fillMaxWidth()
                .background(Color.White, RectangleShape)
                .clickable { onClick() }
                .padding(0.dp),
            text = stringResource(id = R.string.sku_product_button_text),
            color = colorResource(id = R.color.primary),
            textAlign = TextAlign.Center,
            style = TypographyStyles.bodyLarge

        )
    }
}



/**
 * Four equal-width stat columns separated by dividers, each wired to its own callback. Count and
 * amount text come from formatStatCount and formatStatAmount; review and commission values are
 * built inline.
 */
@Composable
fun StatsSection(
    viewCount: Int?,
    reviewCount: Int?,
    commission: Int?,
    sales: Int?,
    onWatchVideo: () -> Unit,
    onViewReview: () -> Unit,
    onViewCommission: () -> Unit,
    onToTikTok: () -> Unit,
) {
    // IntrinsicSize.Min sizes the row to its tallest child, which gives the fillMaxHeight dividers
    // a bounded height to match.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .height(IntrinsicSize.Min),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top,
    ) {
        StatRow(
            label = stringResource(id = R.string.video_count),
            value = formatStatCount(viewCount),
            modifier = Modifier.weight(1f),
            onClick = onWatchVideo
        )
        StatDivider(modifier = Modifier.fillMaxHeight().padding(vertical = 12.dp), color = colorResource(id = R.color.stat_divider_color))
        StatRow(
            label = stringResource(id = R.string.review_count),
            value = if (reviewCount == null) "-" else "$reviewCount 筆",
            modifier = Modifier.weight(1f),
            onClick = onViewReview
        )
        StatDivider(modifier = Modifier.fillMaxHeight().padding(vertical = 12.dp), color = colorResource(id = R.color.stat_divider_color))
        StatRow(
            label = stringResource(id = R.string.commission),
            value = if (commission != null) "$commission ％" else "-",
            modifier = Modifier.weight(1f),
            onClick = onViewCommission
        )
        StatDivider(modifier = Modifier.fillMaxHeight().padding(vertical = 12.dp), color = colorResource(id = R.color.stat_divider_color))
        StatRow(
            label = stringResource(id = R.string.sales_record),
            value = formatStatAmount(sales),
            modifier = Modifier.weight(1f),
            onClick = onToTikTok
        )
    }
}

/**
 * Shows a muted ExoPlayer view while shouldPlay holds, and otherwise the cover image with a
 * centered play icon.
 */
@Composable
fun VideoPlayer(video: VideoObject, visible: Boolean, modifier: Modifier = Modifier) {
    val context = LocalContext.current
    var isPlaying by remember { mutableStateOf(false) }
    // Once PlayerReleaseOnEnd reports true through its callback, shouldPlay turns false. The
    // player branch then leaves composition, its DisposableEffect releases the player, and the
    // thumbnail returns.
    val shouldPlay = visible && !isPlaying
    Box(
        modifier = modifier,
        contentAlignment = Alignment.TopStart
    ) {
        if (shouldPlay) {
            // The player is rebuilt only when videoUrl changes; a change to baseUrl alone keeps
            // the cached instance.
            val player = remember(video.videoUrl) {
                // When videoUrl is null, an HLS playlist path is appended to baseUrl instead; if
                // both are null, the URL is null.
                val videoUrl = video.videoUrl ?: video.baseUrl?.plus("/playlist.m3u8")
                // A null URL makes player null, so this branch draws nothing and the box stays
                // empty rather than showing the thumbnail.
                videoUrl?.let { url ->
                    ExoPlayer.Builder(context)
                        .setLoadControl(
                            DefaultLoadControl.Builder()
                                .setBufferDurationsMs(1000, 3000, 500, 1000) // Minimal buffering
                                .build()
                        ).setRenderersFactory(
                            DefaultRenderersFactory(context)
                                .setExtensionRendererMode(DefaultRenderersFactory.EXTENSION_RENDERER_MODE_OFF)
                        )
                        .build()
                        .apply {
                            // Starts loading immediately and plays as soon as enough is buffered,
                            // once through and with volume 0, so playback is silent.
                            setMediaItem(MediaItem.fromUri(url))
                            prepare()
                            setPlayWhenReady(true)
                            setRepeatMode(Player.REPEAT_MODE_OFF)
                            setVolume(0f)
                        }
                }
            }

            player?.let {
                // Keyed on the player, so the end-watching coroutine restarts only when a new
                // player is created; it receives isPlaying as it was at launch.
                LaunchedEffect(it) {
                    PlayerReleaseOnEnd(it, isPlaying) { newValue ->
                        isPlaying = newValue
                    }
                }

                // The factory runs once per view creation and attaches the current player to the
                // PlayerView.
                AndroidView(
                    factory = { viewContext ->
                        PlayerView(viewContext).apply {
                            this.player = it
                        }
                    },
                    modifier = Modifier.fillMaxSize()
                )

                // Releases the player when this branch leaves composition or the player key
                // changes, so ExoPlayer resources are not held after the view goes away.
                DisposableEffect(it) {
                    onDispose {
                        it.release()
                    }
                }
            }
        } else {
            // Thumbnail with Play Icon
            StyledLabel(
                context = video.coverUrl,
                answerText = "Video thumbnail",
                modifier = Modifier.fillMaxSize(),
                contentScale = ContentScale.Crop
            )
            // Drawn after the thumbnail so it stacks on top, centered at 64dp.
            iconFromPainter(
                image = painterResource(id = R.drawable.play_circle_filled_24px),
                contentDescription = "Play video",
                modifier = Modifier
                    .size(64.dp)
                    .align(Alignment.Center),
                tint = Color.White
            )
        }
    }
}
