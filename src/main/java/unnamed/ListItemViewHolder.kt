/*
 * Wraps a campaign item binding for one list row; its view type is 0.
 */
package unnamed

import androidx.recyclerview.widget.RecyclerView

class ListItemViewHolder(val binding: ItemCampaignBinding) : RecyclerView.ViewHolder(binding.rootView) {
    companion object {
        const val viewType = 0
    }
}
