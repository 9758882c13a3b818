/*
 * Shows ClosetProduct items in a RecyclerView through ListAdapter, which diffs submitted lists
 * with ClosetProductDiffCallback. Each view holder is made from a data-bound layout and the
 * listener; binding a row sets the product and the holder's callbacks on its binding.
 */
package unnamed

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.ListAdapter
import com.ralverex.popchillapp.data.models.home.ClosetProduct

class ClosetProductAdapter(private val listener: Callbacks) :
    ListAdapter<ClosetProduct, ClosetProductViewHolder>(ClosetProductDiffCallback) {

    class Callbacks(val callbacks: ClosetItemCallbacks)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ClosetProductViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        /**
         * Inflated without attaching to parent, since the RecyclerView adds the row itself.
         */
        val binding = DataBindingUtil.inflate<ItemClosetProductBinding>(
            inflater,
            2131558710,
            parent,
            false,
            null
        )
        return ClosetProductViewHolder(binding, listener)
    }

    override fun onBindViewHolder(holder: ClosetProductViewHolder, position: Int) {
        val item  = getItem(position)
        holder.binding.product  = item
        holder.binding.callbacks = holder.callbacks
    }
}
