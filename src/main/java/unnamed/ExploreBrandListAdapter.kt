/*
 * Shows one TextView row per brand and sends taps to a callback. Lists are handed in through
 * submitList, and ListAdapter diffs them with DIFF: rows match by id and redraw when the entities
 * differ.
 */
package unnamed

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.ralverex.popchillapp.R
import com.ralverex.popchillapp.data.models.product.BrandEntity

/** The brands of the explore brand list by name; a tap goes to the callback's [Callback.onBrandClick]. */
class ExploreBrandListAdapter(private val callback: Callback) :
    ListAdapter<BrandEntity, ExploreBrandListAdapter.ViewHolder>(DIFF) {

    /**
     * Wraps the tap handler so the adapter holds a single function.
     */
    class Callback(val onBrandClick: (BrandEntity) -> Unit)

    /**
     * The layout's root must be a TextView, or the cast throws when the holder is created.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        ViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.item_interest_brand, parent, false) as TextView)

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val brand = getItem(position)
        holder.name.text = brand.name
        /**
         * The listener is set again on each bind, so a recycled row reports the brand now bound to
         * it.
         */
        holder.name.setOnClickListener { callback.onBrandClick(brand) }
    }

    class ViewHolder(val name: TextView) : RecyclerView.ViewHolder(name)

    companion object {
        val DIFF = object : DiffUtil.ItemCallback<BrandEntity>() {
            // The same id means the same row, so a brand whose name changed updates in place
            // instead of being removed and added.
            override fun areItemsTheSame(oldItem: BrandEntity, newItem: BrandEntity) = oldItem.id == newItem.id
            // Uses BrandEntity's equals, so any field that differs redraws the row.
            override fun areContentsTheSame(oldItem: BrandEntity, newItem: BrandEntity) = oldItem == newItem
        }
    }
}
