/*
 * Lists a category's photo blocks as checkable rows. Each bind reads the check mark from the
 * block's own isSelected and routes a tap to the config's handler.
 */
package unnamed

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.CheckedTextView
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.ralverex.popchillapp.R
import com.ralverex.popchillapp.data.models.Block

/** The photo blocks of a category, each checked when picked; a tap goes to the config's handler. */
class BlockListAdapter(private val config: BlockListConfig) :
    ListAdapter<Block, BlockListAdapter.ViewHolder>(BlockDiffCallback()) {

    class BlockListConfig(val onItemClickHandler: (Block) -> Unit)

    class ViewHolder(val view: CheckedTextView) : RecyclerView.ViewHolder(view)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = ViewHolder(
        LayoutInflater.from(parent.context).inflate(R.layout.item_listing_choice, parent, false) as CheckedTextView
    )

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val block = getItem(position)
        holder.view.text = block.title
        /**
         * The mark is read only at bind time, so a flip takes effect on the next bind, which
         * BlockClickHandler forces with notifyDataSetChanged.
         */
        holder.view.isChecked = block.isSelected
        /**
         * The listener is set again on each bind, so a recycled row reports its current block.
         */
        holder.view.setOnClickListener { config.onItemClickHandler(block) }
    }

    class BlockDiffCallback : DiffUtil.ItemCallback<Block>() {
        /**
         * Blocks are matched by id, and their contents by equality.
         */
        override fun areItemsTheSame(oldItem: Block, newItem: Block) = oldItem.id == newItem.id

        override fun areContentsTheSame(oldItem: Block, newItem: Block) = oldItem == newItem
    }
}
