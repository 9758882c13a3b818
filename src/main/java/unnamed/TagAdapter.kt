/*
 * Adapts a list of search-term modules to rows, each a title above a chip group built afresh on
 * every bind. Lists arrive through submit, and SearchTermsDiffCallback decides which rows change.
 * Each chip's click sends its term's title to the callback given to the constructor.
 */
package unnamed

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.chip.Chip
import com.google.android.material.chip.ChipGroup
import com.ralverex.popchillapp.R
import com.ralverex.popchillapp.data.models.search.product.SearchTermsModule

/**
 * A section of the product search page: a titled group of term chips. Tapping a chip hands its
 * text to [onTermClick].
 */
class TagAdapter(
    private val onTermClick: (String) -> Unit
) : ListAdapter<SearchTermsModule, TagAdapter.ViewHolder>(SearchTermsDiffCallback()) {

    /**
     * submitList diffs off the main thread and applies the result later, so the rows may not show
     * the new modules right after this returns.
     */
    fun submit(modules: List<SearchTermsModule>) = submitList(modules)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder =
        ViewHolder(
            LayoutInflater.from(parent.context)
                .inflate(R.layout.list_item_search_products_search_terms_module, parent, false)
        )

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val module = getItem(position)
        holder.title.text = module.title
        // Holders are reused across positions, so the old module's chips are cleared first;
        // without this, chips from earlier binds would pile up.
        holder.chips.removeAllViews()
        module.terms.forEach { term ->
            holder.chips.addView(Chip(holder.chips.context).apply {
                text = term.title
                // The callback gets the same text the chip shows, term.title.
                setOnClickListener { onTermClick(term.title) }
            })
        }
    }

    /**
     * The title and chip group are looked up once per holder, not on each bind.
     */
    class ViewHolder(view: android.view.View) : RecyclerView.ViewHolder(view) {
        val title: TextView = view.findViewById(R.id.search_terms_title)
        val chips: ChipGroup = view.findViewById(R.id.search_terms_chips)
    }
}
