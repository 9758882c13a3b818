package unnamed

import androidx.compose.foundation.pager.PagerState

/**
 * Builds the coroutine block that moves [waitForPayment] to segment 1 with the default animation.
 */
fun collectOrderPayment(waitForPayment: PagerState): suspend CoroutineScope2.() -> Unit = {
    waitForPayment.animateToSegment(1, defaultAnimationSpec())
}
