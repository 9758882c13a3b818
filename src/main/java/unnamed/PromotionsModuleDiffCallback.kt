/*
 * DiffUtil callback for promotion modules. Items with the same title count as the same item, and
 * their contents count as unchanged only when the whole objects are equal.
 */
package unnamed

import androidx.recyclerview.widget.DiffUtil
import com.ralverex.popchillapp.data.models.search.product.SearchPromotionsModule

class PromotionsModuleDiffCallback : DiffUtil.ItemCallback<SearchPromotionsModule>() {
    override fun areItemsTheSame(
        oldItem: SearchPromotionsModule,
        newItem: SearchPromotionsModule,
    ): Boolean = oldItem.title == newItem.title

    override fun areContentsTheSame(
        oldItem: SearchPromotionsModule,
        newItem: SearchPromotionsModule,
    ): Boolean = oldItem == newItem
}
