/*
 * A paged list of the seller's products in which each row shows the product's thumbnail and wires
 * two taps: the picture goes to handlers.onClick and the share button to handlers.onShare. Diff
 * lets the paging library tell rows apart by the product's no field and redraw only the rows whose
 * data changed.
 */
package unnamed

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.ralverex.popchillapp.R
import com.ralverex.popchillapp.data.models.profile.UserProductDisplay

/** The seller's share list: a product's picture opens it, its button shares it. */
class SharingAdapterFactory(private val handlers: SharingItemEvents.Handlers) :
    PagingDataAdapter<UserProductDisplay, SharingAdapterFactory.ViewHolder>(Diff) {

    class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val image: ImageView = view.findViewById(R.id.product_image)
        val share: View = view.findViewById(R.id.share_button)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        ViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.item_user_sharing, parent, false))

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // getItem yields null for a placeholder that has not loaded yet, and such a row is not
        // bound.
        val item = getItem(position) ?: return
        loadImage(holder.image, item.thumbnailUrl)
        // The listeners are set on every bind, so each tap passes the item now in the row rather
        // than one from an earlier use of the recycled view.
        holder.image.setOnClickListener { handlers.onClick(item) }
        holder.share.setOnClickListener { handlers.onShare(item) }
    }

    object Diff : DiffUtil.ItemCallback<UserProductDisplay>() {
        override fun areItemsTheSame(oldItem: UserProductDisplay, newItem: UserProductDisplay) = oldItem.no == newItem.no
        override fun areContentsTheSame(oldItem: UserProductDisplay, newItem: UserProductDisplay) = oldItem == newItem
    }
}
