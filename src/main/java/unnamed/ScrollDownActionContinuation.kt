/*
 * Animates the state to the page after the current one, passing 0 as the second argument.
 */
package unnamed

suspend fun scrollDownAction(state: ErrorUiState) {
    state.animateScrollToPage(state.currentPage() + 1, 0)
}
