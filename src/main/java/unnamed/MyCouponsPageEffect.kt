/*
 * Animates the coupons pager to the given page with a default spring, suspending until the scroll
 * ends.
 */
package unnamed

import androidx.compose.animation.core.spring
import androidx.compose.foundation.pager.PagerState

public suspend fun myCouponsPageEffect(couponsState: PagerState, pageIndex: Int) {
    couponsState.animateScrollToPage(pageIndex, animationSpec = spring())
}
