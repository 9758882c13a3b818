/*
 * DiffUtil rules for BaseProduct lists: items with the same no are the same row, redrawn only if
 * the products are unequal.
 */
package unnamed

import androidx.recyclerview.widget.DiffUtil
import com.ralverex.popchillapp.data.models.product.BaseProduct

object ProductDiffCallback : DiffUtil.ItemCallback<BaseProduct>() {
    override fun areItemsTheSame(oldItem: BaseProduct, newItem: BaseProduct): Boolean {
        return oldItem.no == newItem.no
    }

    override fun areContentsTheSame(oldItem: BaseProduct, newItem: BaseProduct): Boolean {
        return oldItem == newItem
    }
}
