package unnamed

import androidx.compose.animation.core.spring
import androidx.compose.foundation.pager.PagerState

/**
 * Animates the pager to the first tab (My Bargains).
 */
suspend fun PagerState.refreshFirstTab() {
    // Suspends until the spring scroll ends or the calling coroutine is cancelled.
    animateScrollToPage(0, animationSpec = spring())
}
