package unnamed

/** Navigation requests that a view model hands to its activity. */
enum class NavActionType {
    MAIN_ACTIVITY
}
