package unnamed

/**
 * Scrolls the coupon pager to pageIndex using the default spring animation.
 */
public suspend fun myCouponsPageEffect(couponsState: SegmentedProgress, pageIndex: Int) {
    couponsState.animateScrollToPage(pageIndex, AnimationSpecs.defaultSpring())
}
