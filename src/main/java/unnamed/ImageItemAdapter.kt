/*
 * Each URL gets a plain ImageView built in code, into which Glide loads the URL, showing a
 * placeholder meanwhile. ListAdapter diffs the list by string equality.
 */
package unnamed

import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.ralverex.popchillapp.R

/** Square images from their URLs, for a grid. */
class ImageItemAdapter : ListAdapter<String, ImageItemAdapter.ImageHolder>(DIFF) {

    class ImageHolder(val image: ImageView) : RecyclerView.ViewHolder(image)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = ImageHolder(ImageView(parent.context).apply {
        /**
         * The width fills the cell and the height is the order_shipping_image_size dimension.
         * CENTER_CROP fills that box and crops the overflow.
         */
        layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, parent.resources.getDimensionPixelSize(R.dimen.order_shipping_image_size))
        scaleType = ImageView.ScaleType.CENTER_CROP
    })

    override fun onBindViewHolder(holder: ImageHolder, position: Int) {
        Glide.with(holder.image).load(getItem(position)).placeholder(R.drawable.product_image_placeholder).into(holder.image)
    }

    companion object {
        val DIFF = object : DiffUtil.ItemCallback<String>() {
            // A URL is its own identity, so a changed URL is a removal plus an insertion, never a
            // content change.
            override fun areItemsTheSame(oldItem: String, newItem: String) = oldItem == newItem
            override fun areContentsTheSame(oldItem: String, newItem: String) = oldItem == newItem
        }
    }
}
