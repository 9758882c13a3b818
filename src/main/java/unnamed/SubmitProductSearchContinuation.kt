package unnamed

class SubmitProductSearchContinuation(
    private val viewModel: SearchMainComposeViewModel,
    private val query: String
) {

    /**
     * Sends one NavigateToProductResults event carrying the query to searchEvents.
     */
    suspend operator fun invoke() {
        viewModel.searchEvents.send(NavigationEvent.NavigateToProductResults(query))
    }
}
