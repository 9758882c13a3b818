/*
 * Tells DiffUtil how to compare BrandDisplay entries: a matching id means the same item, and full
 * equality means unchanged contents.
 */
package unnamed

import androidx.recyclerview.widget.DiffUtil
import com.ralverex.popchillapp.data.models.product.BrandDisplay

class BrandDiffCallback : DiffUtil.ItemCallback<BrandDisplay>() {

    override fun areContentsTheSame(oldItem: BrandDisplay, newItem: BrandDisplay): Boolean {
        return oldItem == newItem
    }

    override fun areItemsTheSame(oldItem: BrandDisplay, newItem: BrandDisplay): Boolean {
        return oldItem.id == newItem.id
    }
}
