package unnamed

/**
 * Builds the coroutine block that moves [waitForPayment] to segment 1 with the default animation.
 */
fun collectOrderPayment(waitForPayment: SegmentedProgress): suspend CoroutineScope2.() -> Unit = {
    waitForPayment.animateToSegment(1, defaultAnimationSpec())
}
