/*
 * On click, reports the product, its position and the opposite of its saved flag, counting null as
 * not saved.
 */
package unnamed

import android.view.View
import com.ralverex.popchillapp.data.models.product.UserProductDisplay

class SavedToggleClickListener(
    val product: UserProductDisplay,
    val callbacks: ProductViewHolder.ProductCallbacks,
    val position: Int
) : View.OnClickListener {
    override fun onClick(view: View) {
        val isSaved = product.isSaved != true
        callbacks.onVideoStateChanged(product, position, isSaved)
    }
}
