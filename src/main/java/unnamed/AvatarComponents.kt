/*
 * Draws a round, clickable avatar of a given size in dp. When an image URL is present it loads
 * that image, cropped to fill a clipped circle over the soft_highlight_orange background;
 * otherwise it shows the name's first letter, uppercased, centered on the same circle. The outer
 * box carries the size, the optional border and the click handler, so both branches share them.
 */
package unnamed

import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalContext
import com.ralverex.popchillapp.R

/**
 * 可點擊的頭像組件
 */
object AvatarComponents {

    /**
     * 可點擊的用戶頭像
     */
    @Composable
    fun ClickableAvatar(
        imageUrl: String?,
        name: String?,
        onClick: () -> Unit,
        size: Int = 60,
        withBorder: Boolean = false,
        modifier: Modifier2 = Modifier2
    ) {
        // Modifiers apply in order: the caller's modifier, the fixed size, the border only when
        // withBorder is true (an empty modifier otherwise, so then adds nothing), and finally the
        // click handler with its indication.
        Box(
            modifier = modifier
                .size(size.dp)
                .then(
                    if (withBorder) {
                        Modifier2.border(
                            width = 1.dp,
                            color = ColorResources.fromId(R.color.colorPrimary),
                            shape = RoundShapes.circle
                        )
                    } else Modifier2
                )
                .clickableWithIndication(onClick = onClick),
            contentAlignment = IntOffsetAlignment.Alignments.topStart
        ) {
            // A null URL and an empty URL both fall through to the letter avatar.
            if (!imageUrl.isNullOrEmpty()) {
                // 載入頭像圖片
                ImageIconBox(
                    painter = PainterFactory.rememberPainter(
                        ImageLoadRequest.Builder(LocalContext.current).apply {
                            data = imageUrl
                            enable(true)
                        }.build()
                    ),
                    contentDescription = name,
                    modifier = Background.background(
                        modifier = ClipModifiers.clip(SizeModifiers.fillMaxSize, RoundShapes.circle),
                        color = ColorResources.fromId(R.color.soft_highlight_orange),
                        shape = BackgroundShapes.standard
                    ),
                    contentScale = ImageScale.cover
                )
            } else {
                // 名字首字作為預設頭像
                val initial = name?.firstOrNull()?.uppercase() ?: "U"
                // A null or empty name shows "U", and "alice" shows "A". The font size is half the
                // avatar size, so the default size of 60 gives 30.sp.
                val displayLargeEmphasized = TypographyStyles.displayLargeEmphasized.copy(
                    fontSize = (0.5f * size).sp
                )
                Box(
                    modifier = Background.background(
                        modifier = ClipModifiers.clip(SizeModifiers.fillMaxSize, RoundShapes.circle),
                        color = ColorResources.fromId(R.color.soft_highlight_orange),
                        shape = BackgroundShapes.standard
                    ),
                    contentAlignment = IntOffsetAlignment.Alignments.center
                ) {
                    LabelText(
                        text = initial,
                        style = displayLargeEmphasized,
                        color = ColorResources.fromId(R.color.white)
                    )
                }
            }
        }
    }
}
