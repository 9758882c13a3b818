/*
 * Lists report reasons as radio buttons and tracks one selected id across all rows. Each click
 * stores that row's id and redraws every row, so only the button whose id matches stays checked.
 */
package unnamed

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.RadioButton
import androidx.recyclerview.widget.RecyclerView
import com.ralverex.popchillapp.R

/** The reasons of a report sheet, one of which the user picks. */
class ReasonAdapter : RecyclerView.Adapter<ReasonAdapter.ReasonViewHolder>() {

    class ReasonViewHolder(val button: RadioButton) : RecyclerView.ViewHolder(button)

    private var items: List<ReasonItem> = emptyList()

    /** The id of the picked reason, or -1 while none is picked. */
    var selectedId: Int = -1
        private set

    @SuppressLint("NotifyDataSetChanged")
    fun updateData(newItems: List<ReasonItem>) {
        items = newItems
        // A selection is dropped when the new list lacks its id. For example, with id 3 picked and
        // new ids 1 and 2, selectedId resets to -1.
        if (items.none { it.id == selectedId }) selectedId = -1
        notifyDataSetChanged()
    }

    override fun getItemCount() = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = ReasonViewHolder(
        LayoutInflater.from(parent.context).inflate(R.layout.item_report_reason, parent, false) as RadioButton
    )

    @SuppressLint("NotifyDataSetChanged")
    override fun onBindViewHolder(holder: ReasonViewHolder, position: Int) {
        val item = items[position]
        holder.button.text = item.name
        holder.button.isChecked = item.id == selectedId
        holder.button.setOnClickListener {
            selectedId = item.id
            notifyDataSetChanged()
        }
    }
}
