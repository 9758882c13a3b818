package unnamed

import android.view.ViewGroup
import androidx.paging.PagingDataAdapter
import com.ralverex.popchillapp.data.models.product.UserProductDisplay
import viewholders.ProductViewHolder

/** Products loaded page by page into a grid; row taps and long presses go to [callbacks] with the row's position. */
class UserProductAdapter(private val callbacks: ProductViewHolder.ProductCallbacks) :
    PagingDataAdapter<UserProductDisplay, ProductViewHolder>(ProductViewHolder.DIFF) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ProductViewHolder {
        lateinit var holder: ProductViewHolder
        holder = ProductViewHolder.create(parent, ProductViewHolder.Listener(
            onClick = { callbacks.onClick(it, holder.bindingAdapterPosition) },
            action = { callbacks.onLongClick(holder.itemView, it, holder.itemView, holder.bindingAdapterPosition) },
            onSave = { _, _, _ -> },
        ))
        return holder
    }

    override fun onBindViewHolder(holder: ProductViewHolder, position: Int) {
        getItem(position)?.let { holder.bind(it) }
    }

    /** Marks the loaded product with number [productNo] saved or not and redraws its row. */
    fun updateSaveStatus(productNo: Long, isSaved: Boolean) {
        val index = snapshot().items.indexOfFirst { it.no == productNo }
        if (index < 0) return
        snapshot().items[index].isSaved = isSaved
        notifyItemChanged(index)
    }
}
