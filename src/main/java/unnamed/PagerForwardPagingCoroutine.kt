/*
 * Moves the pager forward one page with a spring animation, and does nothing on the last page; for
 * example, with 5 pages, page 4 stays put.
 */
package unnamed

import androidx.compose.animation.core.spring
import androidx.compose.foundation.pager.PagerState

class PagerForwardPagingCoroutine(private val pager: PagerState) {
    suspend fun performForwardPaging() {
        if (pager.currentPage + 1 < pager.pageCount) {
            pager.animateScrollToPage(pager.currentPage + 1, animationSpec = spring())
        }
    }
}
