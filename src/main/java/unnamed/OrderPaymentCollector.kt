package unnamed

/**
 * Scrolls the order payment screen back to its first position.
 */
class OrderPaymentScrollToTop(val scrollState: ScrollPositionState) : suspend (LaunchScope) -> Unit {

    override suspend fun invoke(scope: LaunchScope) {
        val spec = scrollAnimationSpec()
        // Animates back to offset 0 using the shared spec rather than jumping there.
        scrollState.animateScrollTo(0, spec)
    }
}
