/*
 * Shows a list of styles in a RecyclerView: onCreateViewHolder inflates an item binding per row,
 * onBindViewHolder binds the style at that position together with the shared click listener, and
 * StyleDiffCallback decides which rows change when a new list is submitted. Every row uses the
 * same holder type.
 */
package unnamed

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.ralverex.popchillapp.data.models.Style

class StyleAdapter(private val listener: StyleClickListener) :
    ListAdapter<Style, RecyclerView.ViewHolder>(StyleDiffCallback()) {

    class StyleClickListener(val clickListener: StyleSelectionCallback)

    class StyleViewHolder(private val binding: ItemStyleBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(style: Style, clickListener: StyleClickListener) {
            binding.apply {
                this.style = style
                this.clickListener = clickListener
                // Applies the bound values at once, so the row shows the new style before it is
                // drawn.
                executePendingBindings()
            }
        }

        companion object {
            const val VIEW_TYPE = 0
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The cast holds because onCreateViewHolder only ever creates StyleViewHolder.
        val viewHolder = holder as StyleViewHolder
        val style = getItem(position)

        viewHolder.bind(style, listener)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return StyleViewHolder(
            ItemStyleBinding.inflate(
                LayoutInflater.from(
                    parent.context
                ),
                parent,
                false
            )
        )
    }

    class StyleDiffCallback : DiffUtil.ItemCallback<Style>() {
        override fun areItemsTheSame(oldItem: Style, newItem: Style): Boolean {
            // Rows are matched by id, so a style whose id is kept counts as the same row.
            return oldItem.id == newItem.id
        }

        override fun areContentsTheSame(oldItem: Style, newItem: Style): Boolean {
            // Only a change in isSelected counts as a content change; other field changes on a
            // matched row do not trigger a rebind.
            return oldItem.isSelected == newItem.isSelected
        }
    }
}
