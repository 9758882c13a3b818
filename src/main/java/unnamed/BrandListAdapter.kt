/*
 * Renders brand display models as TextView rows; each bind copies the brand's name and selected
 * flag onto the view and sends taps to the delegate with that row's brand.
 */
package unnamed

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.ralverex.popchillapp.R
import com.ralverex.popchillapp.data.models.product.BrandDisplay

/** The brands of the brand step; a picked brand is shown selected, and a tap goes to [delegate]. */
class BrandListAdapter(val delegate: BrandItemDelegate) : RecyclerView.Adapter<BrandListAdapter.ViewHolder>() {

    private var items: List<BrandDisplay> = emptyList()

    fun setItems(list: List<BrandDisplay>) {
        items = list
    }

    override fun getItemCount(): Int = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder =
        ViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.item_interest_brand, parent, false) as TextView)

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val brand = items[position]
        holder.name.text = brand.name
        // This is the View's selected state, which state-list colours or drawables in the row can
        // react to.
        holder.name.isSelected = brand.isSelected
        // Set on every bind so a recycled row reports its current brand.
        holder.name.setOnClickListener { delegate.onClick(brand) }
    }

    class ViewHolder(val name: TextView) : RecyclerView.ViewHolder(name)
}
