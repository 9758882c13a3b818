package unnamed

import androidx.compose.animation.core.spring
import androidx.compose.foundation.pager.PagerState

/**
 * Animates the pager to the second tab (Receive Bargains).
 */
suspend fun PagerState.refreshSecondTab() {
    // Page 1 is the last of the screen's two pages.
    animateScrollToPage(1, animationSpec = spring())
}
