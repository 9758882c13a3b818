/*
 * Supplies an ItemBinder with two kinds of RecyclerView rows: brand rows showing a BrandEntity
 * name and term rows showing a plain string. Each create method inflates its layout, wraps it in
 * the matching holder and fills that holder's lateinit TextView. The bind methods then cast back
 * to that holder and set its text, so a holder must come from the matching create method before it
 * is bound.
 */
package unnamed

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.ralverex.popchillapp.data.models.product.BrandEntity

class BrandTermBinder(context: Context) : ItemBinder() {
    private val inflater: LayoutInflater = LayoutInflater.from(context)

    override fun bindBrand(holder: RecyclerView.ViewHolder, item: FieldIndexHolder) {
        // Both casts throw ClassCastException if the item or the holder belongs to the other row
        // kind.
        val brand = item as BrandEntity
        val brandHolder = holder as BrandViewHolder
        brandHolder.nameView.setText(brand.getName())
    }

    override fun bindTerm(holder: RecyclerView.ViewHolder, s: String) {
        val termHolder = holder as TermViewHolder
        termHolder.textView.setText(s)
    }

    override fun createBrandViewHolder(parent: ViewGroup): BrandViewHolder {
        val view = inflater.inflate(R.layout.item_brand, parent, false)
        val holder = BrandViewHolder(view)
        holder.nameView = view.findViewById<TextView>(R.id.tv_brand_name)
        return holder
    }

    override fun createTermViewHolder(parent: ViewGroup): TermViewHolder {
        val view = inflater.inflate(R.layout.item_term, parent, false)
        val holder = TermViewHolder(view)
        holder.textView = view.findViewById<TextView>(R.id.tv_term)
        return holder
    }

    class BrandViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        lateinit var nameView: TextView
    }

    class TermViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        lateinit var textView: TextView
    }
}
