/*
 * Lists refund reasons as radio buttons. Assigning reasons redraws every row, and each button's
 * checked state comes from the reason's isSelected. A tap is handed to the view model, so the
 * shown selection changes only when a new list is assigned.
 */
package unnamed

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.RadioButton
import androidx.recyclerview.widget.RecyclerView
import com.ralverex.popchillapp.R
import com.ralverex.popchillapp.data.models.Reason

/** The refund reasons, one row each; a tapped row is the view model's pick. */
class DisputeReasonAdapter(private val viewModel: SelectDisputeReasonViewModel) :
    RecyclerView.Adapter<DisputeReasonAdapter.ReasonViewHolder>() {

    class ReasonViewHolder(val choice: RadioButton) : RecyclerView.ViewHolder(choice)

    var reasons: List<Reason> = emptyList()
        @SuppressLint("NotifyDataSetChanged")
        set(value) { field = value; notifyDataSetChanged() }

    override fun getItemCount() = reasons.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = ReasonViewHolder(
        LayoutInflater.from(parent.context).inflate(R.layout.item_cancel_reason, parent, false) as RadioButton
    )

    override fun onBindViewHolder(holder: ReasonViewHolder, position: Int) {
        val reason = reasons[position]
        holder.choice.text = reason.text
        holder.choice.isChecked = reason.isSelected
        // The listener is replaced on every bind, so a recycled button reports the reason it now
        // shows.
        holder.choice.setOnClickListener { viewModel.selectReason(reason) }
    }
}
