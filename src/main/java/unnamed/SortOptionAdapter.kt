/*
 * List adapter for search sort options. It inflates a row layout into a SortOptionItemBinding and
 * hands each bound row its SortOption plus the one shared click listener. When a new list is
 * submitted, the diff callback decides which rows to rebind.
 */
package unnamed

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import com.ralverex.popchillapp.R
import com.ralverex.popchillapp.data.models.search.product.SortOption

class SortOptionAdapter(con: SortOptionClickListener) :
        ListAdapter<SortOption, ItemViewHolder2>(SortOptionDiffCallback) {
    
        val clickListener: SortOptionClickListener = con
    
        override fun onBindViewHolder(holder: ItemViewHolder2, position: Int) {
            val item = getItem(position)
            holder.binding.apply {
                sortOption = item
                sortState = clickListener
                // Flushes the binding now, so a recycled row shows its new option at once instead
                // of keeping the old one until the next frame.
                executePendingBindings()
            }
        }
    
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemViewHolder2 {
            // attachToRoot is false because RecyclerView attaches the row view itself.
            val binding = SortOptionItemBinding(
                null,
                LayoutInflater.from(parent.context).inflate(R.layout.recyclerview_search_sort_option, parent, false)
            )
            return ItemViewHolder2(binding)
        }
    
        /**
         * Rows are matched by id. Contents count as unchanged only while every field matches, so a
         * change of title or selection rebinds a row.
         */
        companion object SortOptionDiffCallback : DiffUtil.ItemCallback<SortOption>() {
            override fun areContentsTheSame(oldItem: SortOption, newItem: SortOption): Boolean {
                return oldItem == newItem
            }
    
            override fun areItemsTheSame(oldItem: SortOption, newItem: SortOption): Boolean {
                return oldItem.id == newItem.id
            }
        }
    }
