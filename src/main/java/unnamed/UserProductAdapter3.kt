/*
 * Shows UserProduct items through a ListAdapter. Each row inflates a data-binding layout, binds
 * its product and the shared click listener, and submits a thumbnail image request. The companion
 * diff callback decides how list updates are matched.
 */
package unnamed

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import com.google.android.material.imageview.ShapeableImageView
import com.ralverex.popchillapp.data.models.product.UserProduct

/**
 * Adapter for the list of user products.
 */
class UserProductAdapter3(val productClickListener: ClickCallbacks) :
    ListAdapter<UserProduct, ViewHolder2>(diffCallback) {

    companion object {
        /**
         * Item identity uses full equality of the two products, while content sameness compares
         * only their no field.
         */
        val diffCallback = object : DiffUtil.ItemCallback<UserProduct>() {
            override fun areItemsTheSame(oldItem: UserProduct, newItem: UserProduct): Boolean {
                return oldItem == newItem
            }

            override fun areContentsTheSame(oldItem: UserProduct, newItem: UserProduct): Boolean {
                return oldItem.no == newItem.no
            }
        }
    }

    /**
     * Each bind submits a new request into the row's ShapeableImageView. The request uses the
     * product's thumbnailUrl, a 500 ms fade, fit scaling and a placeholder resource. The listener
     * is then set and pending bindings are applied.
     */
    override fun onBindViewHolder(holder: ViewHolder2, position: Int) {
        val userProductItem = getItem(position)
        val listener = productClickListener
        val binding = holder.binding
        binding.setProduct(userProductItem)
        val imageView: ShapeableImageView = binding.thumbnailImage
        val thumbnailUrl = userProductItem.thumbnailUrl
        val imageLoader = ImageLoaders.forContext(imageView.context)
        val request = ImageRequestSpec.Builder(imageView.context)
        request.data = thumbnailUrl
        request.into(imageView)
        request.fade(true)
        request.fadeMillis(500)
        request.scale = ImageScale.FIT
        request.placeholderRes(2131231494)
        imageLoader.submit(request.create())
        binding.setListener(listener)
        binding.applyPendingBindings()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder2 {
        val inflater = LayoutInflater.from(parent.context)
        // The row is inflated with attachToParent false, because RecyclerView attaches item views
        // itself.
        val binding = DataBindingBase.inflateLayout(inflater, 2131558843, parent, false, null) as UserProductItemBinding
        return ViewHolder2(binding)
    }
}
