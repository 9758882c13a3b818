package unnamed

import com.ralverex.popchillapp.data.models.search.Seller

/** A tapped seller of the search page opens that seller's page. */
class SellerCoroutine(
    val viewModel: SearchMainComposeViewModel,
    val seller: Seller
) {
    suspend operator fun invoke() {
        viewModel.searchEvents.send(NavigationEvent.NavigateToUser(seller.userName))
    }
}
