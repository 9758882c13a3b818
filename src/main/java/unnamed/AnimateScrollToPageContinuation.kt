/*
 * Animates a pager toward a page plus a fractional offset inside an existing scroll scope. The
 * requested page is first resolved through the pager state and committed. When that page lies
 * outside the checked range and at least three pages away, the scroll jumps part of the way first.
 * A float animated from 0 up to the target offset plus pageOffset then drives the scroll, frame by
 * frame, through a ValueSmoother that wraps the scroll helper.
 */
package unnamed

import androidx.compose.animation.core.AnimationSpec
import androidx.compose.foundation.gestures.ScrollScope
import androidx.compose.foundation.pager.PagerState
import kotlin.jvm.internal.Ref.FloatRef
import kotlin.math.abs
import kotlin.math.max
import kotlin.math.min

public suspend fun animateScrollToPageContinuation(
    scope: ScrollScope,
    pagerState: PagerState,
    page: Int,
    pageOffset: Float,
    animationSpec: AnimationSpec<Float>,
) {
    val scrollHelper = PageScrollState(scope, pagerState)
    val density = PagerKt.UnitDensity
    val targetPage = pagerState.k(page)
    pagerState.s.commit(targetPage)
    // The remaining steps work on the coerced page, not the requested one
    val forward = targetPage > pagerState.e

    val visiblePages = scrollHelper.visiblePages() - pagerState.e + 1
    // The jump is considered only when the target lies beyond the helper's visiblePages() going
    // forward, or below the comparison index going backward.
    if ((forward && targetPage > scrollHelper.visiblePages()) || (!forward && targetPage < pagerState.e)) {
        // Short moves are animated in full; for example, a target of 10 against an index of 2
        // gives a distance of 8, so the scroll jumps first.
        if (abs(targetPage - pagerState.e) >= 3) {
            val newPage = if (forward) {
                // Clamping keeps the jump from passing the comparison index, so the animation
                // still covers the last visiblePages span.
                max(targetPage - visiblePages, pagerState.e)
            } else {
                min(targetPage + visiblePages, pagerState.e)
            }

            scrollHelper.jumpTo(newPage)
        }
    }

    val targetOffset = scrollHelper.offsetOf(targetPage)
    val maxOrMinOffset = targetOffset + pageOffset
    val currentOffsetRef = FloatRef()
    var previousValue = 0f
    val smoother = ValueSmoother(currentOffsetRef, scrollHelper)
    AnimationHelper.animateValue(
        initialValue = previousValue,
        targetValue = maxOrMinOffset,
        animationSpec = animationSpec,
        block = smoother,
    )
}
