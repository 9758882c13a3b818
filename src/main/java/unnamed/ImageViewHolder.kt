/*
 * Row holder for a RecyclerView list built on a campaign item binding, whose root becomes the
 * row's view; the holder binds no data itself.
 */
package unnamed

import android.content.res.ColorStateList
import android.content.res.Resources
import android.util.TypedValue
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView

class ImageViewHolder(private val binding: ItemCampaignBinding) : RecyclerView.ViewHolder(binding.root) {

    companion object {
        private const val DEFAULT_VIEW_TYPE = 0
    }

    init {
        // Default styling values are computed here but not applied.
        ColorStateList.valueOf(-16777216)
        ImageView.ScaleType.FIT_CENTER
        // Unit 1 is TypedValue's dip unit, so this converts 4 dip to pixels with the system
        // display metrics and discards the result.
        TypedValue.applyDimension(1, 4.0f, Resources.getSystem().displayMetrics)
        ColorStateList.valueOf(-16777216)
        ImageView.ScaleType.FIT_CENTER
        Resources.getSystem().displayMetrics
    }
}
