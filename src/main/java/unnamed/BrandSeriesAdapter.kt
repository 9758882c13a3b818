/*
 * Lists BrandSeries items, diffed by BrandSeriesDiffCallback. Each holder is created with the
 * adapter's listener, and binding sets the item as the binding's series and copies the holder's
 * listener onto the binding.
 */
package unnamed

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import com.ralverex.popchillapp.data.models.product.list.BrandSeries

class BrandSeriesAdapter(
    val listener: BrandSeriesClickHandler
) : ListAdapter<BrandSeries, ItemViewHolder6>(BrandSeriesDiffCallback) {
    override fun onCreateViewHolder(parent: ViewGroup, i: Int): ItemViewHolder6 {
        return ItemViewHolder6(
            BaseDataBinding.inflateInternal(
                LayoutInflater.from(parent.context),
                2131558706,
                parent,
                false,
                null
            ),
            listener
        )
    }

    override fun onBindViewHolder(holder: ItemViewHolder6, position: Int) {
        val user = a(position)
        holder.run {
            binding.apply {
                series = user
                this.listener = holder.listener
                root.setOnClickListener {

                }
            }
        }
    }

    /**
     * Wraps the callback for a clicked BrandSeries; the one instance passed to the adapter is
     * shared by every holder.
     */
    class BrandSeriesClickHandler(
        val clickCallback: (item: BrandSeries) -> kotlin.Unit
    )
}
