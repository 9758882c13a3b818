package viewholders

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import coil.load
import com.ralverex.popchillapp.R
import com.ralverex.popchillapp.data.models.product.UserProductDisplay

/** One product of a product grid: image, brand, title, price and the save toggle. */
class ProductViewHolder(itemView: View, private val listener: Listener) : RecyclerView.ViewHolder(itemView) {

    /**
     * What a row does on a tap ([onClick]), a long press ([action]) and a tap on the save toggle
     * ([onSave], with the row's position and the saved state the tap asks for).
     */
    class Listener(
        val onClick: (UserProductDisplay) -> Unit,
        val action: (UserProductDisplay) -> Unit,
        val onSave: (UserProductDisplay, Int, Boolean) -> Unit,
    )

    /**
     * A product list's row callbacks: a tap with the row's position, a long press (anchor view,
     * product, row view, position) and the row player's video state changes.
     */
    class ProductCallbacks(
        val onClick: (UserProductDisplay, Int) -> Unit,
        val onLongClick: (View, UserProductDisplay?, View, Int) -> Boolean,
        val onVideoStateChanged: (Int, Boolean, Boolean, Boolean, Boolean) -> Any?,
    )

    private val image: ImageView = itemView.findViewById(R.id.product_image)
    private val saveButton: ImageView = itemView.findViewById(R.id.save_button)
    private val brand: TextView = itemView.findViewById(R.id.product_brand)
    private val title: TextView = itemView.findViewById(R.id.product_title)
    private val price: TextView = itemView.findViewById(R.id.product_price)

    fun bind(product: UserProductDisplay) {
        image.load(product.thumbnailUrl) { placeholder(R.drawable.product_image_placeholder) }
        brand.text = product.brandName.orEmpty()
        title.text = product.title
        price.text = product.priceDisplay
        saveButton.isSelected = product.isSaved == true
        itemView.setOnClickListener { listener.onClick(product) }
        itemView.setOnLongClickListener {
            listener.action(product)
            true
        }
        saveButton.setOnClickListener { listener.onSave(product, bindingAdapterPosition, product.isSaved != true) }
    }

    /** Rows show their product's still image and play no video, so there is no player to release. */
    fun releasePlayer() {}

    companion object {
        fun create(parent: ViewGroup, listener: Listener): ProductViewHolder =
            ProductViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.item_product_grid, parent, false), listener)

        /** Rows are the same product when their product numbers are. */
        val DIFF = object : androidx.recyclerview.widget.DiffUtil.ItemCallback<UserProductDisplay>() {
            override fun areItemsTheSame(oldItem: UserProductDisplay, newItem: UserProductDisplay) = oldItem.no == newItem.no
            override fun areContentsTheSame(oldItem: UserProductDisplay, newItem: UserProductDisplay) = oldItem == newItem
        }
    }
}
