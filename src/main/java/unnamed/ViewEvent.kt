package unnamed

/** What a list screen's view model asks its screen to do. */
sealed class ViewEvent {
    /** Load the list again from its first page. */
    object Refresh : ViewEvent()
}
