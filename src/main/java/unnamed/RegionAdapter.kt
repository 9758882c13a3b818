/*
 * Shows regions as selectable text chips, and a tap toggles the region's value in the view model's
 * selectedRegionValues. A chip's selected look comes from the Region's isSelected, so it changes
 * only when a new list is submitted. The tap itself only updates the view model.
 */
package unnamed

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.ralverex.popchillapp.R
import com.ralverex.popchillapp.data.models.product.Region

/**
 * The regions of a filter page, one chip a region, marked when chosen; a tap chooses the region in
 * [viewModel] or no longer chooses it.
 */
class RegionAdapter(private val viewModel: CommonFilterViewModel) : ListAdapter<Region, RegionAdapter.RegionViewHolder>(RegionDiff) {

    class RegionViewHolder(val text: TextView) : RecyclerView.ViewHolder(text)

    fun setRegions(regions: List<Region>) = submitList(regions)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        RegionViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.item_filter_region, parent, false) as TextView)

    override fun onBindViewHolder(holder: RegionViewHolder, position: Int) {
        val region = getItem(position)
        holder.text.text = region.title
        holder.text.isSelected = region.isSelected
        holder.text.setOnClickListener {
            // A new set is assigned rather than the old one edited in place. For example, {north}
            // becomes {north, south} after a tap on south, and becomes {north} again after a
            // second tap.
            viewModel.selectedRegionValues.value = viewModel.selectedRegionValues.value.let {
                if (region.value in it) it - region.value else it + region.value
            }
        }
    }

    private object RegionDiff : DiffUtil.ItemCallback<Region>() {
        /**
         * Rows are matched by region value, so a region whose selection changes is rebound in
         * place rather than replaced.
         */
        override fun areItemsTheSame(oldItem: Region, newItem: Region) = oldItem.value == newItem.value
        override fun areContentsTheSame(oldItem: Region, newItem: Region) = oldItem == newItem && oldItem.isSelected == newItem.isSelected
    }
}
