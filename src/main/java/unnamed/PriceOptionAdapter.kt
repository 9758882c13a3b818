package unnamed

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.ralverex.popchillapp.R
import com.ralverex.popchillapp.data.models.search.product.PriceOption

/** Tells the price page which option was tapped and whether it is now picked. */
class PriceOptionListener(val onClick: (PriceOption, Boolean) -> Unit)

/**
 * The price page's preset ranges: at most one is picked; a tap picks an option, or unpicks it when
 * it was picked, and tells [listener].
 */
class PriceOptionAdapter(private val listener: PriceOptionListener) :
    ListAdapter<PriceOption, PriceOptionAdapter.PriceOptionViewHolder>(PriceOptionDiff) {

    class PriceOptionViewHolder(val text: TextView) : RecyclerView.ViewHolder(text)

    private var picked: PriceOption? = null

    /** The picked option's range, or null when none is picked. */
    fun getRange(): Pair<Float, Float>? = picked?.let { it.minPrice.toFloat() to it.maxPrice.toFloat() }

    fun reset() {
        picked = null
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        PriceOptionViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.item_filter_price_option, parent, false) as TextView)

    override fun onBindViewHolder(holder: PriceOptionViewHolder, position: Int) {
        val option = getItem(position)
        holder.text.text = option.title
        holder.text.isSelected = option == picked
        holder.text.setOnClickListener {
            picked = if (option == picked) null else option
            notifyDataSetChanged()
            listener.onClick(option, picked != null)
        }
    }

    private object PriceOptionDiff : DiffUtil.ItemCallback<PriceOption>() {
        override fun areItemsTheSame(oldItem: PriceOption, newItem: PriceOption) = oldItem.title == newItem.title
        override fun areContentsTheSame(oldItem: PriceOption, newItem: PriceOption) = oldItem == newItem
    }
}
