/*
 * Lists five singleton page states: idle, loading, error, empty and success.
 */
package unnamed

sealed class PageState{
    object IdleState:PageState()
    object LoadingState:PageState()
    object ErrorState:PageState()
    object EmptyState:PageState()
    object SuccessState:PageState()
}
