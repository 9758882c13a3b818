/*
 * Shows filter brands as one TextView per row, and each row's selected state follows the brand's
 * flag. A tap hands the bound brand to the listener. The secondary constructor turns that brand
 * into whether it becomes chosen and its id. The list is replaced whole through setItems or
 * submitList.
 */
package com.ralverex.popchillapp.ui.search.products.filter

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.ralverex.popchillapp.R
import com.ralverex.popchillapp.data.models.product.FilterBrand

/** The brand page's brands by name, marked when chosen; a tap goes to [listener]. */
class BrandAdapter(private val listener: Listener) : RecyclerView.Adapter<BrandAdapter.BrandViewHolder>() {

    class Listener(val onClick: (FilterBrand) -> Unit)

    /** Told whether a tapped brand becomes chosen, and its id. */
    class ItemListener(val onClick: (Boolean, Int) -> Unit)

    /**
     * The flag passed is the brand's current flag inverted. For example, a tap on unselected brand
     * 7 calls itemListener with (true, 7).
     */
    constructor(itemListener: ItemListener) : this(Listener { itemListener.onClick(!it.isSelected, it.id) })

    class BrandViewHolder(val name: TextView) : RecyclerView.ViewHolder(name)

    private var items: List<FilterBrand> = emptyList()

    /**
     * This only swaps the list and notifies the adapter of nothing, so rows show the new brands
     * only once a change is notified or they are bound again.
     */
    fun setItems(brands: List<FilterBrand>) {
        items = brands
    }

    fun submitList(brands: List<FilterBrand>) = setItems(brands)

    override fun getItemCount() = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        BrandViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.item_filter_brand, parent, false) as TextView)

    override fun onBindViewHolder(holder: BrandViewHolder, position: Int) {
        val brand = items[position]
        holder.name.text = brand.name
        holder.name.isSelected = brand.isSelected
        // The listener captures the brand bound here, so a recycled row reports its current brand
        // rather than an earlier one.
        holder.name.setOnClickListener { listener.onClick(brand) }
    }
}
