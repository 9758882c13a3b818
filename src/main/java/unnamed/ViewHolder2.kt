/*
 * RecyclerView holder over a UserProductItemBinding's root view, declaring view type 0 and a
 * holder for a UserProduct click callback.
 */
package unnamed

import androidx.recyclerview.widget.RecyclerView
import com.ralverex.popchillapp.data.models.product.UserProduct

class ViewHolder2(val binding: UserProductItemBinding) : RecyclerView.ViewHolder(binding.root) {
    companion object{
        const val VIEW_TYPE = 0
    }

    class ClickCallbacks(
        val onClick: (UserProduct) -> Unit
    )
}
