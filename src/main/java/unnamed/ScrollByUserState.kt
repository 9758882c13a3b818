package unnamed

/** Whether the user has scrolled the ratings list: not yet, or scrolling. */
sealed class ScrollByUserState {
    object Default : ScrollByUserState()
    object Scrolling : ScrollByUserState()
}
