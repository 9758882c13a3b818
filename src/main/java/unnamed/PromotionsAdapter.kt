/*
 * Shows each promotions module as a title over its own horizontal list. The outer ListAdapter
 * compares modules with PromotionsModuleDiffCallback. Each row gets its horizontal
 * LinearLayoutManager and its SearchPromotionAdapter once, when the row is created. Binding then
 * only refills that inner adapter, so a row reused by scrolling keeps the same inner adapter and
 * click callback.
 */
package unnamed

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.ralverex.popchillapp.R
import com.ralverex.popchillapp.data.models.search.product.SearchPromotion
import com.ralverex.popchillapp.data.models.search.product.SearchPromotionsModule

/**
 * The promotions section of the product search page: a title over a horizontal row of
 * promotions. Tapping one hands it to [onPromotionClick].
 */
class PromotionsAdapter(
    private val context: Context,
    private val onPromotionClick: (SearchPromotion) -> Unit
) : ListAdapter<SearchPromotionsModule, PromotionsAdapter.ViewHolder>(PromotionsModuleDiffCallback()) {

    /**
     * Hands the list to ListAdapter, which compares it with the current list off the main thread
     * before it updates the rows.
     */
    fun submit(modules: List<SearchPromotionsModule>) = submitList(modules)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val holder = ViewHolder(
            LayoutInflater.from(context).inflate(R.layout.list_item_search_products_promotions_module, parent, false)
        )
        holder.promotions.layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        // Set at creation rather than in onBindViewHolder, so a recycled row keeps one inner
        // adapter. onBindViewHolder casts the adapter back to SearchPromotionAdapter and relies on
        // it being one.
        holder.promotions.adapter = SearchPromotionAdapter(PromotionClickListener(onPromotionClick))
        return holder
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val module = getItem(position)
        holder.title.text = module.title
        (holder.promotions.adapter as SearchPromotionAdapter).submitList(module.promotions)
    }

    class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val title: TextView = view.findViewById(R.id.search_promotions_title)
        val promotions: RecyclerView = view.findViewById(R.id.search_promotions_list)
    }
}
