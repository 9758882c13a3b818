/*
 * RecyclerView list adapter that inflates an ItemUserProductBinding for each row and binds each
 * UserProduct together with its click callbacks, diffing lists through ProductDiffCallback. The
 * callbacks given to the adapter are passed into every view holder at creation, and binding reads
 * them back from the holder.
 */
package unnamed

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.ralverex.popchillapp.data.models.product.UserProduct

class UserProductAdapter2(
    val callbacks: ClickCallbacks
) : ListAdapter<UserProduct, RecyclerView.ViewHolder>(ProductDiffCallback) {

    class ClickCallbacks(
        val onProductClick: (UserProduct) -> Unit,
        val onProductAction: (UserProduct, position: Int, isSaved: Boolean) -> Unit
    )

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        /**
         * The cast relies on onCreateViewHolder, which creates only ProductViewHolder instances.
         */
        val holder = holder as ProductViewHolder
        val item = getItem(position)

        // Bind the product and the callbacks to the layout variables.
        val binding = holder.binding
        binding.setProduct(item)
        binding.setCallbacks(holder.callbacks)
        /**
         * Every bind sets a new listener that captures the item, the holder and the current
         * position.
         */
        binding.itemContainer.setOnClickListener(ProductClickListener(item, holder, position))
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val callbacks = this.callbacks
        val inflater = LayoutInflater.from(parent.context)
        val binding = BaseDataBinding.inflateLayout(inflater, 2131558793, parent, false, null) as ItemUserProductBinding
        return ProductViewHolder(binding, callbacks)
    }
}
