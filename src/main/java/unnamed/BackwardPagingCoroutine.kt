package unnamed

/**
 * Animates to the page before the current one, if there is one.
 */
suspend fun CombinedPagerState.BackwardPagingCoroutine() {
    val previousPageIndex = currentPage - 1
    // On page 0 there is no previous page, so nothing happens.
    if (previousPageIndex >= 0) {
        animateScrollToPage(
            page = previousPageIndex,
            animationSpec = spring()
        )
    }
}
