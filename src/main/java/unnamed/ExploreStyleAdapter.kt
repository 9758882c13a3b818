/*
 * Shows each product style as an image and a name. A tap sends the style's id to onStyleClick as a
 * Long. Lists arrive through submitList and are diffed with DIFF, matching rows by id. Each bind
 * reloads the image over a placeholder and resets the click listener, so recycled rows stay
 * correct.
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
import com.ralverex.popchillapp.data.models.Style

/** The styles of the explore style grid, each with its image and name; a tapped style hands its id to [onStyleClick]. */
class ExploreStyleAdapter(private val onStyleClick: (Long) -> Unit) : ListAdapter<Style, ExploreStyleAdapter.ViewHolder>(DIFF) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        ViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.item_explore_style, parent, false))

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val style = getItem(position)
        holder.name.text = style.styleName
        // The placeholder covers the image while the URL loads, and replaces the previous style's
        // image in a recycled row.
        holder.image.load(style.imageUrl) { placeholder(R.drawable.product_image_placeholder) }
        // Passes only the id, widened with toLong, and not the Style itself.
        holder.itemView.setOnClickListener { onStyleClick(style.id.toLong()) }
    }

    class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        /**
         * Looked up once per holder. The layout must have both ids, or these fields fail when the
         * holder is created.
         */
        val image: ImageView = view.findViewById(R.id.style_image)
        val name: TextView = view.findViewById(R.id.style_name)
    }

    companion object {
        val DIFF = object : DiffUtil.ItemCallback<Style>() {
            // Rows match by style id.
            override fun areItemsTheSame(oldItem: Style, newItem: Style) = oldItem.id == newItem.id
            // Uses Style's equals, so a changed name or image rebinds the row.
            override fun areContentsTheSame(oldItem: Style, newItem: Style) = oldItem == newItem
        }
    }
}
