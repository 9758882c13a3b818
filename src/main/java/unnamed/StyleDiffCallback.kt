package unnamed

import com.ralverex.popchillapp.data.models.Style

/**
 * areContentsTheSame compares full contents, while areItemsTheSame compares only ids, so items with the same id count as the same
 * item.
 */
class StyleDiffCallback : androidx.recyclerview.widget.DiffUtil.ItemCallback<Style>() {
    override fun areContentsTheSame(oldItem: Style, newItem: Style): Boolean {
        return oldItem == newItem
    }

    override fun areItemsTheSame(oldItem: Style, newItem: Style): Boolean {
        return oldItem.id == newItem.id
    }
}
