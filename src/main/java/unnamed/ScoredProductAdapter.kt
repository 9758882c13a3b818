/*
 * Shows ScoredProduct items in a RecyclerView, followed by one footer row while showFooter is
 * true. A product row shows either a video cover image loaded with Coil or a ViewPager2 of images
 * with a page counter and an indicator. Clicks on a row go to the listener. When a product row is
 * detached, its player's current position is stored in videoPositions under the row's adapter
 * position. The row's player is released on detach, and on recycle it is either released or the
 * holder is cleared.
 */
package unnamed

import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import coil.Coil
import coil.request.ImageRequest
import com.ralverex.popchillapp.R
import com.ralverex.popchillapp.data.models.product.list.ScoredProduct
import java.util.LinkedHashMap
import java.util.Objects
import ru.tinkoff.scrollingpagerindicator.RecyclerViewAttacher

class ScoredProductAdapter(
    val listener: ScoredProductActions
) : ListAdapter<ScoredProduct, RecyclerView.ViewHolder>(ScoredProductDiffCallback) {

    /**
     * Keyed by the holder's bindingAdapterPosition at detach time, not by product.
     */
    val videoPositions = LinkedHashMap<Int, Long>()
    /**
     * Setting this does not notify the adapter by itself; getItemCount and getItemViewType read it
     * on every call.
     */
    var showFooter: Boolean = false

    override fun getItemCount(): Int {
        // With 5 products and showFooter true, the count is 6 and position 5 is the footer.
        return super.getItemCount() + if (showFooter) 1 else 0
    }

    override fun getItemViewType(position: Int): Int {
        // Type 1 means footer and type 0 means product; onCreateViewHolder relies on the same two
        // values.
        return if (showFooter && position == itemCount - 1) 1 else 0
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is ScoredProductViewHolder) {
            // Only product holders reach getItem, so the footer position, which lies past the end
            // of the list, is never looked up.
            val item = getItem(position)
            item?.let { scoredProduct: ScoredProduct ->
                holder.binding.apply {
                    this.product = scoredProduct
                    val viewPager = this.viewPager
                    val imageView = this.imageView
                    val playerView = this.playerView
                    this.listener = this@ScoredProductAdapter.listener

                    holder.videoUrl = scoredProduct.video?.videoUrl

                    // The cover image stands in for the video. playerView is hidden in both
                    // branches.
                    if (scoredProduct.showVideo && scoredProduct.video != null) {
                        playerView.visibility = View.GONE
                        viewPager.visibility = View.GONE
                        imageView.visibility = View.VISIBLE
                        val thumbnailUrl = scoredProduct.video?.coverUrl
                        val imageLoader = Coil.imageLoader(imageView.context)
                        val requestBuilder = ImageRequest.Builder(imageView.context)
                        requestBuilder.data(thumbnailUrl)
                        requestBuilder.target(imageView)
                        requestBuilder.crossfade(true)
                        imageLoader.enqueue(requestBuilder.build())
                    } else {
                        playerView.visibility = View.GONE
                        imageView.visibility = View.GONE
                        viewPager.visibility = View.VISIBLE
                        // The counter starts at 1 because the pager is reset to page 0 below.
                        counterText.text = "1/${scoredProduct.imageUrls.size}"

                        // The previous page callback is removed first, so a rebound holder does
                        // not keep updating the counter for the product it showed before.
                        holder.pageListener?.let { viewPager.unregisterOnPageChangeCallback(it) }

                        holder.adapter = ProductImagePagerAdapter(
                            holder.itemView.context as Activity,
                            ImagePreviewHandler(ImagePreviewCallback())
                        )
                        holder.pageListener = ImageCounterPageListener(holder, scoredProduct)
                        viewPager.setCurrentItem(0, false)
                        viewPager.adapter = holder.adapter
                        holder.pageListener?.let { viewPager.registerOnPageChangeCallback(it) }
                        holder.adapter?.submitList(scoredProduct.imageUrls)
                        // Child 0 of a ViewPager2 is its inner RecyclerView, which the indicator
                        // attaches to.
                        indicator.attachToPager(viewPager.getChildAt(0) as RecyclerView, RecyclerViewAttacher())
                    }

                    // The listener receives the position as it was at this bind.
                    itemContainer.setOnClickListener(
                        ProductItemClickListener(scoredProduct, this@ScoredProductAdapter.listener, position)
                    )
                }
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        if (viewType == 1) {
            val view = LayoutInflater.from(parent.context)
                .inflate(R.layout.motion_list_footer, parent, false)
            return FooterViewHolder(Objects.requireNonNull<View>(view))
        } else {
            val inflater = LayoutInflater.from(parent.context)
            val binding: ItemScoredProductBinding =
                ItemScoredProductBinding.inflate(inflater, parent, false)
            return ScoredProductViewHolder(binding)
        }
    }

    override fun onViewAttachedToWindow(holder: RecyclerView.ViewHolder) {
        super.onViewAttachedToWindow(holder)
    }

    override fun onViewDetachedFromWindow(holder: RecyclerView.ViewHolder) {
        super.onViewDetachedFromWindow(holder)
        if (holder is ScoredProductViewHolder) {
            // The position is saved before release below, while the player still exists.
            holder.player?.currentPosition?.toLong()?.let { pos ->
                videoPositions[holder.bindingAdapterPosition] = pos
            }
            if (holder.player != null) {
                holder.release()
            }
        }
    }

    override fun onViewRecycled(holder: RecyclerView.ViewHolder) {
        super.onViewRecycled(holder)
        if (holder is ScoredProductViewHolder) {
            // A holder without a player is cleared instead of released.
            if (holder.player != null) {
                holder.release()
            } else {
                holder.clear()
            }
        }
    }

    class FooterViewHolder(view: View) : RecyclerView.ViewHolder(view)

    object ScoredProductDiffCallback : DiffUtil.ItemCallback<ScoredProduct>() {
        /**
         * Items count as the same when their no values match; contents are compared with
         * ScoredProduct's equals.
         */
        override fun areItemsTheSame(oldItem: ScoredProduct, newItem: ScoredProduct): Boolean {
            return oldItem.no == newItem.no
        }

        override fun areContentsTheSame(oldItem: ScoredProduct, newItem: ScoredProduct): Boolean {
            return oldItem == newItem
        }
    }
}
