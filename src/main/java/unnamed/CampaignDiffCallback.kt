/*
 * Lets DiffUtil treat two Campaign items as the same entry when their ids match, and as unchanged
 * only when equals holds on the whole object.
 */
package unnamed

import androidx.recyclerview.widget.DiffUtil
import com.ralverex.popchillapp.data.models.app.Campaign

object CampaignDiffCallback : DiffUtil.ItemCallback<Campaign>() {
    override fun areItemsTheSame(oldItem: Campaign, newItem: Campaign): Boolean =
        oldItem.id == newItem.id

    override fun areContentsTheSame(oldItem: Campaign, newItem: Campaign): Boolean =
        oldItem == newItem
}
