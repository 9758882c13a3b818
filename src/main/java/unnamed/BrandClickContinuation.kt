/*
 * Turns a clicked brand into a navigate-to-brand event carrying its id as a Long.
 */
package unnamed

import com.ralverex.popchillapp.data.models.search.Brand

suspend fun brandClickContinuation(
    searchViewModel: SearchMainComposeViewModel,
    brand: Brand
) {
    searchViewModel.searchEvents.send(NavigationEvent.NavigateToBrand(brand.id.toLong()))
}
