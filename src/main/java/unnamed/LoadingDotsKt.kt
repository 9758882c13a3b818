/*
 * Draws a row of circular dots on a background, with the dot whose index equals pagerState.l() in
 * the active color and selected size. When dotCount is at most maxDots, LoadingDots hands off to
 * LoadingDotRow, which draws every dot. Otherwise it shows a sliding window of maxDots dots around
 * that index, shrinking and fading the dots at any cut-off edge. Size and alpha changes animate
 * through animateDpAsState and animateFloatAsState rather than jumping.
 */
package unnamed

import androidx.compose.animation.core.animateDpAsState
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

@Composable
fun LoadingDots(
    pagerState: b5f,
    dotCount: Int,
    modifier: Modifier,
    activeColor: Color = colorResource(R.color.clr_FF6B57),
    inactiveColor: Color = colorResource(R.color.clr_D8D8D8),
    dotSize: Dp = 6.dp,
    selectedDotSize: Dp = 6.dp,
    spacing: Dp = 4.dp,
    maxDots: Int = 5
) {
    // With dotCount 0 the loop in LoadingDotRow draws nothing, leaving only the padded background.
    if (dotCount <= maxDots) {
        LoadingDotRow(pagerState, dotCount, modifier, activeColor, inactiveColor, dotSize, selectedDotSize, spacing)
        return
    }

    val currentIndex = pagerState.l()
    val totalDots = dotCount
    val visibleDots = maxDots
    // With the default maxDots of 5, centerIndex is 2.
    val centerIndex = visibleDots / 2

    // Window of visible dots, kept centered on the current page where possible
    val startIndex = when {
        // Example with dotCount 10 and maxDots 5: index 1 gives start 0. Index 8 is at least 7, so
        // start is 5. Index 4 gives start 2, which shows dots 2 to 6.
        currentIndex <= centerIndex -> 0
        currentIndex >= totalDots - centerIndex - 1 -> totalDots - visibleDots
        else -> currentIndex - centerIndex
    }
    // Here dotCount exceeds maxDots, and startIndex is at most totalDots - visibleDots, so the
    // window always holds visibleDots dots and minOf never cuts it short.
    val endIndex = minOf(startIndex + visibleDots - 1, totalDots - 1)

    Box(
        modifier = modifier,
        contentAlignment = Alignment.Center
    ) {
        Row(
            modifier = Modifier
                .background(ga3.g, fsh.a())
                .padding(horizontal = 8.dp, vertical = 4.dp),
            horizontalArrangement = Arrangement.spacedBy(spacing, Alignment.CenterHorizontally),
            verticalAlignment = Alignment.CenterVertically
        ) {
            for (i in startIndex..endIndex) {
                val isActive = currentIndex == i
                // Dots at a cut-off edge of the window shrink and fade to hint at more pages
                val isEdge = (i == startIndex && startIndex > 0) || (i == endIndex && endIndex < totalDots - 1)
                // The neighbour just inside a cut-off edge gets a milder step, 0.75 size and 0.7
                // alpha, against 0.5 and 0.4 at the edge. Example with window 2 to 6 of 10: dots 2
                // and 6 are edges, 3 and 5 are near-edge, and 4 is full.
                val isNearEdge = (i == startIndex + 1 && startIndex > 0) || (i == endIndex - 1 && endIndex < totalDots - 1)

                // Active is checked first, so the current dot keeps selectedDotSize and full alpha
                // even on a near-edge slot. This can happen with an even maxDots: with 4 dots of
                // 10 and index 4, the window is 2 to 5 and dot 4 is near-edge.
                val baseSize = when {
                    isActive -> selectedDotSize
                    isEdge -> dotSize * 0.5f
                    isNearEdge -> dotSize * 0.75f
                    else -> dotSize
                }
                val edgeAlpha = when {
                    isEdge -> 0.4f
                    isNearEdge -> 0.7f
                    else -> 1.0f
                }

                val animatedSize by animateDpAsState(
                    targetValue = baseSize
                )
                val animatedAlpha by animateFloatAsState(
                    targetValue = if (isActive) 1.0f else edgeAlpha
                )

                Box(
                    modifier = Modifier
                        .size(animatedSize)
                        .alpha(animatedAlpha)
                        .background(if (isActive) activeColor else inactiveColor, CircleShape)
                )
            }
        }
    }
}

/**
 * Draws all dotCount dots at full alpha; only the dot matching pagerState.l() differs, in color
 * and target size.
 */
@Composable
fun LoadingDotRow(
    pagerState: b5f,
    dotCount: Int,
    modifier: Modifier,
    activeColor: Color,
    inactiveColor: Color,
    dotSize: Dp,
    selectedDotSize: Dp,
    spacing: Dp
) {
    Box(
        modifier = modifier,
        contentAlignment = Alignment.Center
    ) {
        Row(
            modifier = Modifier
                .background(ga3.g, fsh.a())
                .padding(horizontal = 8.dp, vertical = 4.dp),
            horizontalArrangement = Arrangement.spacedBy(spacing, Alignment.CenterHorizontally),
            verticalAlignment = Alignment.CenterVertically
        ) {
            for (i in 0 until dotCount) {
                val isActive = pagerState.l() == i
                val animatedSize by animateDpAsState(
                    targetValue = if (isActive) selectedDotSize else dotSize
                )
                Box(
                    modifier = Modifier
                        .size(animatedSize)
                        .background(if (isActive) activeColor else inactiveColor, CircleShape)
                )
            }
        }
    }
}
