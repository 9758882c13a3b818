/*
 * Lists strings as radio buttons and checks the one equal to selectData. selectData is fixed at
 * construction, so the check follows that value rather than taps. A tap only reports the tapped
 * string to listener.
 */
package unnamed

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.RadioButton
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.ralverex.popchillapp.R

/** The rows of SelectItemListDialog, the one equal to [selectData] checked; a tap hands the row's string to [listener]. */
class SelectItemListAdapter(
    private val selectData: String,
    private val listener: ItemClickListener
) : ListAdapter<String, SelectItemListAdapter.ItemHolder>(StringListAdapter.StringDiffCallback) {

    class ItemClickListener(val onClick: (String) -> Unit)

    class ItemHolder(val button: RadioButton) : RecyclerView.ViewHolder(button)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        ItemHolder(LayoutInflater.from(parent.context).inflate(R.layout.item_cancel_reason, parent, false) as RadioButton)

    override fun onBindViewHolder(holder: ItemHolder, position: Int) {
        val item = getItem(position)
        holder.button.text = item
        /**
         * This is plain string equality, so if the list holds duplicates of selectData, every copy
         * shows checked.
         */
        holder.button.isChecked = item == selectData
        holder.button.setOnClickListener { listener.onClick(item) }
    }
}
