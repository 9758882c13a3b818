/*
 * Sends one navigation event for a chosen autocomplete entry through the view model's
 * searchEvents: a deep-link event when the entry has a link, otherwise a product-results event for
 * its keyword. The call suspends for as long as the send does.
 */
package unnamed

import com.ralverex.popchillapp.data.models.search.AutoCompleteData

class AutoCompleteClickContinuation(
    private val data: AutoCompleteData,
    private val viewModel: SearchMainComposeViewModel
) {
    suspend operator fun invoke() {
        if (data.link != null) {
            viewModel.searchEvents.send(NavigationEvent.NavigateToDeepLink(data.link))
        } else {
            viewModel.searchEvents.send(NavigationEvent.NavigateToProductResults(data.keyWord))
        }
    }
}
