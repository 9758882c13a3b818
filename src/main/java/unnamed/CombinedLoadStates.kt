package unnamed

/**
 * Load states of the refresh, prepend and append operations, together with
 * the [source] states and the optional [mediator] states.
 */
data class CombinedLoadStates(
    val refresh: AbstractPagingLoadState,
    val prepend: AbstractPagingLoadState,
    val append: AbstractPagingLoadState,
    val source: LoadStateGroup,
    val mediator: LoadStateGroup?
)
