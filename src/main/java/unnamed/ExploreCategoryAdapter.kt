/*
 * Shows each explore category as an image and a name, and passes taps to onClick. Lists arrive
 * through submitList and are diffed with DIFF: rows match by id and are rebound when the items
 * differ. Each holder finds its views once, and every bind reloads the image and resets the click
 * listener.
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
import coil.load
import com.ralverex.popchillapp.R
import com.ralverex.popchillapp.data.models.explore.ExploreItem

/** The categories of the explore list, each with its image and name; a tap goes to [onClick]. */
class ExploreCategoryAdapter(private val onClick: (ExploreItem) -> Unit) :
    ListAdapter<ExploreItem, ExploreCategoryAdapter.ViewHolder>(DIFF) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        ViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.item_explore_category, parent, false))

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = getItem(position)
        holder.name.text = item.name
        // Coil shows the placeholder until the URL loads, so a recycled row doesn't keep showing
        // the previous image.
        holder.image.load(item.imageUrl) { placeholder(R.drawable.product_image_placeholder) }
        // Set on each bind so that a recycled row taps through to the item now bound to it.
        holder.itemView.setOnClickListener { onClick(item) }
    }

    class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        /**
         * Looked up once per holder, not on every bind.
         */
        val image: ImageView = view.findViewById(R.id.category_image)
        val name: TextView = view.findViewById(R.id.category_name)
    }

    companion object {
        val DIFF = object : DiffUtil.ItemCallback<ExploreItem>() {
            // Rows with the same id are one row, even when their name or image changed.
            override fun areItemsTheSame(oldItem: ExploreItem, newItem: ExploreItem) = oldItem.id == newItem.id
            // Relies on ExploreItem's equals to decide whether the row must be rebound.
            override fun areContentsTheSame(oldItem: ExploreItem, newItem: ExploreItem) = oldItem == newItem
        }
    }
}
