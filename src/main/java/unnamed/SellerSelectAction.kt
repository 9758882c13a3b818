/*
 * Calls onSelected with the stored seller when invoked.
 */
package unnamed

import com.ralverex.popchillapp.data.models.search.Seller

class SellerSelectAction(
    val onSelected: (Seller) -> Unit,
    val seller: Seller
) : Function0<Unit> {
    override fun invoke() {
        onSelected(seller)
    }
}
