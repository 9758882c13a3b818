package unnamed

class SubmitProductSearchContinuation(
    private val viewModel: SearchMainComposeViewModel,
    private val query: String
) {

    /**
     * Sends one SubmitSearch event carrying the query to searchEvents.
     */
    suspend operator fun invoke() {
        viewModel.searchEvents.emit(NavigationEvent2.SubmitSearch(query))
    }
}
