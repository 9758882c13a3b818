package unnamed

/**
 * Runs [block] on [scrollableState] with user-input priority.
 */
suspend fun userScroll(
    scrollableState: ScrollAnimation,
    block: suspend ScrollScope.() -> Unit
) {
    // Returns only after block finishes, since it runs inside the suspending scroll call.
    scrollableState.scroll(scrollPriority = ScrollMutex.UserInput, block = block)
}
