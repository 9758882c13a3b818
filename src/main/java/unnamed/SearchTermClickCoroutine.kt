/*
 * Sends a navigation event carrying the clicked term's title through the view model's search
 * events; it must be called from a coroutine.
 */
package unnamed

import com.ralverex.popchillapp.data.models.search.product.SearchTerm

class SearchTermClickCoroutine(
    val viewModel: SearchMainComposeViewModel,
    val term: SearchTerm
) {
    suspend operator fun invoke() {
        viewModel.searchEvents.send(
            NavigationEvent.NavigateToProductResults(term.title)
        )
    }
}
