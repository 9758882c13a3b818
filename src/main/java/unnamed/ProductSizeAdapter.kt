/*
 * Shows product sizes in a RecyclerView, with each row bound through a data-binding layout. The
 * ListAdapter diffs submitted lists by id and then by full equality. onCreateViewHolder inflates
 * rows, and onBindViewHolder fills them with the size and the shared click handler.
 */
package unnamed

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.ralverex.popchillapp.data.models.product.ProductSize

class ProductSizeAdapter(
    private val clickHandler: SizeClickHandler
) : ListAdapter<ProductSize, ProductSizeAdapter.ProductSizeViewHolder>(ProductSizeDiffCallback()) {

    class ProductSizeViewHolder(
        val binding: ProductSizeItemBinding
    ) : RecyclerView.ViewHolder(binding.root)

    class ProductSizeDiffCallback : DiffUtil.ItemCallback<ProductSize>() {
        /**
         * Two items count as the same entry when their ids match.
         */
        override fun areItemsTheSame(oldItem: ProductSize, newItem: ProductSize): Boolean =
            oldItem.id == newItem.id

        /**
         * Contents count as unchanged only when every field is equal, so a change in another field
         * rebinds the row in place.
         */
        override fun areContentsTheSame(oldItem: ProductSize, newItem: ProductSize): Boolean =
            oldItem == newItem
    }

    override fun onBindViewHolder(holder: ProductSizeViewHolder, position: Int) {
        val item = getItem(position)

        with(holder.binding) {
            size = item
            clickHandler = this@ProductSizeAdapter.clickHandler
            // Applies the new size and handler to the views right away rather than on the next
            // frame, so a recycled row does not briefly keep its previous item.
            executePendingBindings()
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ProductSizeViewHolder {
        val inflater = LayoutInflater.from(parent.context)

        // attachToRoot is false because RecyclerView adds the row view to the parent itself.
        val binding = ProductSizeItemBinding.inflate(inflater, parent, false)

        return ProductSizeViewHolder(binding)
    }

    class SizeClickHandler(val listener: ProductSizeListener) {

    }
}
