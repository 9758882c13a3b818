package unnamed

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.ImageView
import android.widget.TextView
import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import coil.load
import com.ralverex.popchillapp.R
import com.ralverex.popchillapp.data.models.search.product.SearchResultProduct

/**
 * The products a search found, a grid cell each: picture, title, price and a save box. A tap on
 * the cell or the box goes to [listener].
 */
class ProductAdapter(private val listener: ProductClickListener) :
    PagingDataAdapter<SearchResultProduct, ProductAdapter.ViewHolder>(DIFF) {

    interface ProductClickListener {
        fun onProductClick(product: SearchResultProduct, imageView: View)
        /** The box of a saved product was tapped. */
        fun onProductSave(product: SearchResultProduct)
        /** The box of a product not saved was tapped. */
        fun onProductUnsave(product: SearchResultProduct)
    }

    class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val image: ImageView = view.findViewById(R.id.product_image)
        val title: TextView = view.findViewById(R.id.product_title)
        val price: TextView = view.findViewById(R.id.product_price)
        val save: CheckBox = view.findViewById(R.id.product_save)
    }

    /** The products loaded so far (null where a page is not loaded). */
    val currentList: List<SearchResultProduct?>? get() = snapshot().items

    override fun getItemViewType(position: Int): Int = VIEW_TYPE_PRODUCT

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        ViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.item_search_results2_product, parent, false))

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val product = getItem(position) ?: return
        holder.image.load(product.imageUrl) { placeholder(R.drawable.product_image_placeholder) }
        holder.title.text = product.title
        holder.price.text = product.priceDisplay
        holder.save.isChecked = product.isSaved
        holder.itemView.setOnClickListener { listener.onProductClick(product, holder.image) }
        holder.save.setOnClickListener {
            if (product.isSaved) listener.onProductSave(product) else listener.onProductUnsave(product)
        }
    }

    companion object {
        /** A product cell, one column of the grid. */
        const val VIEW_TYPE_PRODUCT = 1
        /** A cell that fills the whole row. */
        const val VIEW_TYPE_FULL_ROW = 0

        private val DIFF = object : DiffUtil.ItemCallback<SearchResultProduct>() {
            override fun areItemsTheSame(oldItem: SearchResultProduct, newItem: SearchResultProduct) = oldItem.productNo == newItem.productNo
            override fun areContentsTheSame(oldItem: SearchResultProduct, newItem: SearchResultProduct) = oldItem == newItem
        }
    }
}

/** The view type of a cell that spans the grid's whole row: a product never does. */
val SearchResultProduct.cellLayout: Int get() = ProductAdapter.VIEW_TYPE_FULL_ROW
