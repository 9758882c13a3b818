/*
 * RecyclerView list adapter that shows search promotions, diffing list updates through
 * PromotionDiffCallback. Each row inflates a data-binding layout in onCreateViewHolder, and
 * onBindViewHolder then hands that row its promotion and the adapter's shared click handler.
 */
package unnamed

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

import com.ralverex.popchillapp.data.models.search.product.SearchPromotion

class SearchPromotionAdapter(
    private val clickHandler: PromotionClickListener
) : ListAdapter<SearchPromotion, SearchPromotionAdapter.SearchPromotionViewHolder>(
    PromotionDiffCallback()
) {

    override fun onBindViewHolder(holder: SearchPromotionViewHolder, position: Int) {
        getItem(position)?.let {
            holder.binding.run {
                this.promotion = it
                // Every row gets the same listener that was passed to the adapter.
                this.clickHandler = this@SearchPromotionAdapter.clickHandler
                // Applies the bindings immediately so a recycled row does not briefly show its
                // previous promotion.
                this.executePendingBindings()
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SearchPromotionViewHolder {
        val layoutInflater = LayoutInflater.from(parent.context)
        // attachToParent is false because RecyclerView attaches the row view itself.
        val itemBinding = SearchPromotionItemBinding.inflate(layoutInflater, parent, false)
        return SearchPromotionViewHolder(itemBinding)
    }

    class SearchPromotionViewHolder(val binding: SearchPromotionItemBinding) :
        RecyclerView.ViewHolder(binding.root)
}
