package unnamed

import androidx.compose.animation.core.animateDpAsState
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

/**
 * Modifier for an indicator that follows [dimensions]: it fills the width, sits at the bottom start
 * and animates its horizontal offset and its width.
 */
internal class PaddedBoxContent(private val dimensions: TabPosition) {

    /**
     * Applies the animated offset and width to [modifier].
     */
    @Composable
    fun PaddedBox(modifier: Modifier): Modifier {
        // One spec is shared, so width and offset animate in step.
        val animationSpec = indicatorAnimationSpec

        // Animates toward dimensions.width; its current value becomes the width below.
        val animatedPadding = animateDpAsState(
            targetValue = dimensions.width,
            animationSpec = animationSpec
        )
        val animatedLeft = animateDpAsState(
            targetValue = dimensions.left,
            animationSpec = animationSpec
        )
        // Keyed on the State object rather than its value, so this is not rebuilt on each
        // animation frame.
        val requiredWidth = remember(animatedLeft) { ElapsedTimeMapper(animatedLeft) }
        // fillMaxWidth comes before wrapContentSize(BottomStart), so the indicator is pinned to
        // the bottom start of the full width before offset and width apply.
        return modifier
            .fillMaxWidth(1.0F)
            .wrapContentSize(Alignment.BottomStart)
            .offset(requiredWidth)
            .width(animatedPadding.value)
    }
}
