/*
 * Shows each similar product in the platform's one-line list item, joining the title, condition
 * and price with middle dots. The list is diffed by whole-object equality.
 */
package unnamed

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.ralverex.popchillapp.data.models.product.marketPrice.SimilarProduct

/** The price step's similar products (the market price search's answer): a row each, title, condition and price. */
class SimilarProductAdapter : ListAdapter<SimilarProduct, SimilarProductAdapter.ViewHolder>(Diff()) {
    class ViewHolder(val text: TextView) : RecyclerView.ViewHolder(text)

    class Diff : DiffUtil.ItemCallback<SimilarProduct>() {
        /**
         * Because identity is judged by equality, a product whose data changes is treated as one
         * row removed and a new row inserted, not as an update in place.
         */
        override fun areItemsTheSame(oldItem: SimilarProduct, newItem: SimilarProduct) = oldItem == newItem
        override fun areContentsTheSame(oldItem: SimilarProduct, newItem: SimilarProduct) = oldItem == newItem
    }

    /**
     * The root of simple_list_item_1 is a TextView, which is what the holder needs.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = ViewHolder(
        LayoutInflater.from(parent.context).inflate(android.R.layout.simple_list_item_1, parent, false) as TextView
    )

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val product = getItem(position)
        holder.text.text = "${product.title} · ${product.condition} · ${product.price}"
    }
}
