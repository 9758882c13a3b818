/*
 * Shows a list of step texts as plain TextViews, each one prefixed with its one-based number.
 */
package unnamed

import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView

/** The numbered steps of an export shipment, one text row each. */
class ShippingStepAdapter : RecyclerView.Adapter<ShippingStepAdapter.StepHolder>() {

    class StepHolder(val text: TextView) : RecyclerView.ViewHolder(text)

    private var items: List<String> = emptyList()

    fun setItems(steps: List<String>) {
        items = steps
        /**
         * Every row is redrawn, since no diff is taken between the old steps and the new ones.
         */
        notifyDataSetChanged()
    }

    override fun getItemCount() = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = StepHolder(TextView(parent.context))

    override fun onBindViewHolder(holder: StepHolder, position: Int) {
        // Position 0 with the text Pack shows 1. Pack.
        holder.text.text = "${position + 1}. ${items[position]}"
    }
}
