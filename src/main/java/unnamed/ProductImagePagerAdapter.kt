/*
 * A list adapter over image address strings. Each page is a center-cropped ImageView built in
 * code, and Coil loads the page's address into it when it is bound.
 */
package unnamed

import android.app.Activity
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import coil.load

/** The pictures (their addresses) of a scored product's card, one a page. */
class ProductImagePagerAdapter(
    val activity: Activity,
    val previewHandler: ImagePreviewHandler
) : ListAdapter<String, ProductImagePagerAdapter.PageHolder>(UrlDiff) {

    class PageHolder(val imageView: ImageView) : RecyclerView.ViewHolder(imageView)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        PageHolder(ImageView(activity).apply {
            /**
             * MATCH_PARENT in both directions makes each image fill its whole page.
             */
            layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
            scaleType = ImageView.ScaleType.CENTER_CROP
        })

    override fun onBindViewHolder(holder: PageHolder, position: Int) {
        holder.imageView.load(getItem(position))
    }

    /**
     * A string is its own identity, so two equal addresses count as the same item with unchanged
     * contents.
     */
    object UrlDiff : DiffUtil.ItemCallback<String>() {
        override fun areItemsTheSame(oldItem: String, newItem: String) = oldItem == newItem
        override fun areContentsTheSame(oldItem: String, newItem: String) = oldItem == newItem
    }
}
