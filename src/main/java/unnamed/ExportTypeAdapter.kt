/*
 * Lists the export types as radio buttons and sends the tapped type to a listener. Each button's
 * check comes from the item's isSelected, so a new selection shows only when a list with updated
 * flags is submitted. SameType matches rows by type and compares their contents, which includes
 * isSelected.
 */
package unnamed

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.RadioButton
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.ralverex.popchillapp.R
import com.ralverex.popchillapp.data.models.ExportType

/** The export types (kinds of identity document) to choose from, the selected one checked; a tap hands the type to [listener]. */
class ExportTypeAdapter(private val listener: OnItemClickListener) : ListAdapter<ExportType, ExportTypeAdapter.TypeHolder>(SameType) {

    fun interface OnItemClickListener {
        fun onItemClick(exportType: ExportType)
    }

    class TypeHolder(val button: RadioButton) : RecyclerView.ViewHolder(button)

    private object SameType : DiffUtil.ItemCallback<ExportType>() {
        override fun areItemsTheSame(oldItem: ExportType, newItem: ExportType) = oldItem.type == newItem.type
        /**
         * The isSelected comparison is added to equals, so a change in selection alone still
         * rebinds the row.
         */
        override fun areContentsTheSame(oldItem: ExportType, newItem: ExportType) = oldItem == newItem && oldItem.isSelected == newItem.isSelected
    }

    /**
     * The item_cancel_reason layout is reused here, and its root must be a RadioButton or the cast
     * throws.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        TypeHolder(LayoutInflater.from(parent.context).inflate(R.layout.item_cancel_reason, parent, false) as RadioButton)

    override fun onBindViewHolder(holder: TypeHolder, position: Int) {
        val type = getItem(position)
        holder.button.text = type.typeName
        // Set on every bind, so a recycled button shows this item's flag and not the check from
        // its previous row.
        holder.button.isChecked = type.isSelected
        // A tap only calls the listener. The check shown after the tap lasts only until the row is
        // bound again from the list.
        holder.button.setOnClickListener { listener.onItemClick(type) }
    }
}
