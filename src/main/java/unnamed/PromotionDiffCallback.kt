package unnamed

import androidx.recyclerview.widget.DiffUtil
import com.ralverex.popchillapp.data.models.search.product.SearchPromotion

/**
 * An id match with unequal content reports a changed item, not a different one.
 */
class PromotionDiffCallback : DiffUtil.ItemCallback<SearchPromotion>() {

    /**
     * Определяет, являются ли два объекта одним и тем же элементом списка.
     * @return true если id совпадают, false в противном случае.
     */
    override fun areItemsTheSame(oldItem: SearchPromotion, newItem: SearchPromotion): Boolean {
        return oldItem.id == newItem.id
    }

    /**
     * Определяет, содержимое двух элементов списка одинаково.
     * @return true если data классы содержат одинаковые данные, false в противном случае.
     */
    override fun areContentsTheSame(oldItem: SearchPromotion, newItem: SearchPromotion): Boolean {
        return oldItem == newItem
    }

}
