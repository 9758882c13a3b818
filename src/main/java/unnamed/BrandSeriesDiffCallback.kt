/*
 * Tells DiffUtil how to compare BrandSeries lists: rows match by seriesId, and a matched row is
 * redrawn only when the two series are unequal.
 */
package unnamed

import androidx.recyclerview.widget.DiffUtil
import com.ralverex.popchillapp.data.models.product.list.BrandSeries

object BrandSeriesDiffCallback : DiffUtil.ItemCallback<BrandSeries>() {
    override fun areItemsTheSame(
        oldItem: BrandSeries,
        newItem: BrandSeries
    ): Boolean = oldItem.seriesId == newItem.seriesId

    override fun areContentsTheSame(
        oldItem: BrandSeries,
        newItem: BrandSeries
    ): Boolean = oldItem == newItem
}
