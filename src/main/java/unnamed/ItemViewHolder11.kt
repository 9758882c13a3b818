/*
 * Holds a campaign item's binding and click actions for a RecyclerView row of view type 0.
 */
package unnamed

import androidx.recyclerview.widget.RecyclerView

class ItemViewHolder11(val binding: CampaignViewHolder2, private val clickListener: CampaignActions) : RecyclerView.ViewHolder(binding.root) {
    companion object {
        const val VIEW_TYPE = 0
    }

}
