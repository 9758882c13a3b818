/*
 * Lists cancel reasons as radio buttons through a ListAdapter; a tap hands that row's reason to
 * the view model's selectReason, which rebuilds the reasons with one selected flag.
 */
package unnamed

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RadioButton
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.ralverex.popchillapp.R
import com.ralverex.popchillapp.data.models.Reason

/** The cancel reasons, one choice a row; a tapped row becomes the view model's chosen reason. */
class CancelReasonAdapter(private val viewModel: CancelOrderViewModel) :
    ListAdapter<Reason, CancelReasonAdapter.ReasonViewHolder>(DIFF) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = ReasonViewHolder(
        LayoutInflater.from(parent.context).inflate(R.layout.item_cancel_reason, parent, false)
    )

    override fun onBindViewHolder(holder: ReasonViewHolder, position: Int) = holder.bind(getItem(position))

    /**
     * Declared inner so each holder can reach the adapter's viewModel.
     */
    inner class ReasonViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        private val choice: RadioButton = itemView.findViewById(R.id.reason_choice)

        fun bind(reason: Reason) {
            choice.text = reason.text
            // Reapplied on every bind, so a recycled row never keeps another reason's check.
            choice.isChecked = reason.isSelected
            choice.setOnClickListener { viewModel.selectReason(reason) }
        }
    }

    companion object {
        val DIFF = object : DiffUtil.ItemCallback<Reason>() {
            // Rows are matched by id, then rebound whenever the old and new Reason are not equal.
            override fun areItemsTheSame(oldItem: Reason, newItem: Reason) = oldItem.id == newItem.id
            override fun areContentsTheSame(oldItem: Reason, newItem: Reason) = oldItem == newItem
        }
    }
}
