/*
 * Lists the shipping methods with each one's title and a check mark on the selected method. A tap
 * on a row goes to the given OnClickListener with the method and its current position. Selection
 * is read only from each ShipmentMethod's isSelected, so a new selection reaches the screen
 * through a newly submitted list.
 */
package unnamed

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.ralverex.popchillapp.R
import com.ralverex.popchillapp.data.models.checkout.ShipmentMethod

/** The shipping methods of the shipping sheet: each method's title, the selected one marked. */
class ShipmentMethodAdapter(private val onClickListener: OnClickListener) :
    ListAdapter<ShipmentMethod, ShipmentMethodAdapter.ViewHolder>(Diff) {

    /** A tap on a method, with its position. */
    class OnClickListener(val clickListener: (ShipmentMethod, Int) -> Unit) {
        fun onClick(method: ShipmentMethod, position: Int) = clickListener(method, position)
    }

    class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val title: TextView = view.findViewById(R.id.shipment_title)
        val check: ImageView = view.findViewById(R.id.shipment_check)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        ViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.item_shipment_method, parent, false))

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val method = getItem(position)
        holder.title.text = method.title
        // INVISIBLE rather than GONE keeps the mark's space, so the titles line up whether or not
        // a row is selected.
        holder.check.visibility = if (method.isSelected) View.VISIBLE else View.INVISIBLE
        // The position is read when the row is tapped, so it follows any moves made since the
        // bind.
        holder.itemView.setOnClickListener { onClickListener.onClick(method, holder.bindingAdapterPosition) }
    }

    private object Diff : DiffUtil.ItemCallback<ShipmentMethod>() {
        override fun areItemsTheSame(oldItem: ShipmentMethod, newItem: ShipmentMethod) = oldItem.value == newItem.value
        /**
         * Comparing isSelected as well makes a changed selection count as changed content, even
         * where equality leaves the flag out.
         */
        override fun areContentsTheSame(oldItem: ShipmentMethod, newItem: ShipmentMethod) = oldItem == newItem && oldItem.isSelected == newItem.isSelected
    }
}
