/*
 * Shows descriptions as RecyclerView rows. ListAdapter diffs each submitted list with the given
 * callback. onCreateViewHolder inflates a row, and onBindViewHolder copies the item's icon, title
 * and content into that row's views.
 */
package unnamed

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.ralverex.popchillapp.R
import com.ralverex.popchillapp.data.models.product.Description

/** The rows of DescriptionListDialog: each description's icon, title and text. */
class DescriptionListAdapter(
    diffCallback: DiffUtil.ItemCallback<Description>
) : ListAdapter<Description, DescriptionListAdapter.DescriptionViewHolder>(diffCallback) {

    object DescriptionDiffCallback : DiffUtil.ItemCallback<Description>() {
        /**
         * Two items with equal titles are matched as the same row, so new content under an
         * unchanged title updates that row in place.
         */
        override fun areItemsTheSame(oldItem: Description, newItem: Description): Boolean =
            oldItem.title == newItem.title

        /**
         * Uses equals; when a matched pair differs, the row is bound again.
         */
        override fun areContentsTheSame(oldItem: Description, newItem: Description): Boolean =
            oldItem == newItem
    }

    /**
     * The views are looked up once per inflated row and reused on every bind.
     */
    class DescriptionViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val icon: ImageView = view.findViewById(R.id.description_icon)
        val title: TextView = view.findViewById(R.id.description_title)
        val content: TextView = view.findViewById(R.id.description_content)
    }

    /**
     * attachToParent is false because RecyclerView attaches rows itself; parent is passed so the
     * row's layout params resolve.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        DescriptionViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.list_item_description_info, parent, false))

    override fun onBindViewHolder(holder: DescriptionViewHolder, position: Int) {
        val item = getItem(position)
        // icon holds a drawable resource id, not an image.
        holder.icon.setImageResource(item.icon)
        holder.title.text = item.title
        holder.content.text = item.content
    }
}
