/*
 * Loops until its coroutine is cancelled, waiting the given delay each time and then animating the
 * pager one page forward.
 */
package unnamed

import com.ralverex.popchillapp.data.models.app.Campaign
import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.pager.PagerState
import kotlinx.coroutines.delay

@OptIn(ExperimentalFoundationApi::class)
suspend fun ImageCarouselAutoScroll(
  autoSlideDurationInMillis: Long,
  pagerState: PagerState,
  images: List<Campaign>,
) {
  while (true) {
    delay(autoSlideDurationInMillis)
    val currentPage = pagerState.currentPage
    // The modulo wraps from the last page back to the first: with 3 images, page 2 goes to (2 + 1)
    // % 3 = 0.
    val nextPage = (currentPage + 1) % images.size
    pagerState.animateScrollToPage(nextPage)
  }
}
