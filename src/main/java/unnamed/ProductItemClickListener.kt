/*
 * A click on a scored product's card hands the product's number and the card's position, both
 * fixed when the listener was built, to the actions handler.
 */
package unnamed

import android.view.View
import com.ralverex.popchillapp.data.models.product.list.ScoredProduct

/** Opens [product] from its card at [position]. */
class ProductItemClickListener(
    val product: ScoredProduct,
    val listener: ScoredProductActions,
    val position: Int
) : View.OnClickListener {
    override fun onClick(v: View) = listener.onProductClick(product.no, position)
}
