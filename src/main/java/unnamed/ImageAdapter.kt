/*
 * Shows feed images in a RecyclerView, using one of two inflated layouts, with link binding or
 * plain, chosen when the adapter is built. Both holder kinds are bound the same way: the item's
 * app link, the shared click listener and an asynchronous image load with crossfade and
 * placeholder. The nested callback tells ListAdapter which rows changed.
 */
package unnamed

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.ralverex.popchillapp.data.models.feed.Image

class ImageAdapter(
    val isLinkLayout: Boolean,
    val listener: LinkClickListener
) :
    ListAdapter<Image, RecyclerView.ViewHolder>(
        ImageDiffCallback()
    ) {

    /**
     * isLinkLayout is fixed for the adapter's lifetime, so every row uses the same layout, and
     * each cast relies on the layout matching its binding class.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return if (isLinkLayout) {
            val binding = BindingBase.inflate(LayoutInflater.from(parent.context), 2131558734, parent, false, null) as LinkImageBinding
            LinkImageViewHolder(binding)
        } else {
            val binding = BindingBase.inflate(LayoutInflater.from(parent.context), 2131558733, parent, false, null) as ImageBinding
            ImageViewHolder(binding)
        }
    }

    /**
     * The two branches set identical fields and differ only in binding class, so a change to one
     * normally belongs in the other too.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is LinkImageViewHolder) {
            val item = getItem(position)
            with(holder.binding) {
                // Becomes null whenever the item's links have no component.
                link = item.links.component?.appLink
                clickListener = listener
                val loader = ImageLoaders.get(imageView.context)
                val request = ImageRequestSpec.Builder(imageView.context)
                request.data = item.imageUrl
                request.target(imageView)
                request.crossfade(true)
                request.placeholder(2131231494)
                loader.enqueue(request.build())
                // Applies the new link and listener immediately rather than on the next frame, so
                // a recycled row does not briefly keep the previous item's values.
                executePendingBindings()
            }
        } else if (holder is ImageViewHolder) {
            val item = getItem(position)
            with(holder.binding) {
                link = item.links.component?.appLink
                clickListener = listener
                val loader = ImageLoaders.get(imageView.context)
                val request = ImageRequestSpec.Builder(imageView.context)
                request.data = item.imageUrl
                request.target(imageView)
                request.crossfade(true)
                request.placeholder(2131231494)
                loader.enqueue(request.build())
                executePendingBindings()
            }
        }
    }

    class ImageDiffCallback : DiffUtil.ItemCallback<Image>() {

        override fun a(oldItem: Image, newItem: Image): Boolean {
            return oldItem == newItem
        }

        /**
         * Matches items by imageUrl hash alone, so any two items with equal urls count as the same
         * entry even if their links differ.
         */
        override fun b(oldItem: Image, newItem: Image): Boolean {
            return oldItem.imageUrl.hashCode() == newItem.imageUrl.hashCode()
        }

    }

    /**
     * Holds the callback that the bindings receive; the adapter only passes it through.
     */
    class LinkClickListener(val onLinkClick: (link: String) -> Unit)
}
