package unnamed

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.ralverex.popchillapp.R
import com.ralverex.popchillapp.data.models.order.details.Time
import kotlinx.coroutines.MainScope

/** The steps an order went through, in the order given: each step's name and when it happened. */
class ProcessHistoryAdapter : ListAdapter<Time, ProcessHistoryAdapter.StepHolder>(SameStep) {

    class StepHolder(view: View) : RecyclerView.ViewHolder(view) {
        val title: TextView = view.findViewById(R.id.process_step_title)
        val time: TextView = view.findViewById(R.id.process_step_time)
    }

    private object SameStep : DiffUtil.ItemCallback<Time>() {
        override fun areItemsTheSame(oldItem: Time, newItem: Time) = oldItem == newItem
        override fun areContentsTheSame(oldItem: Time, newItem: Time) = oldItem == newItem
    }

    /** Where the history is loaded, on the main thread. */
    val scope = MainScope()

    /** Shows the steps [times] of order [orderId]. */
    suspend fun loadProcessHistory(orderId: Long, times: List<Time>) {
        submitList(times)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        StepHolder(LayoutInflater.from(parent.context).inflate(R.layout.item_process_history, parent, false))

    override fun onBindViewHolder(holder: StepHolder, position: Int) {
        val step = getItem(position)
        holder.title.text = step.title
        holder.time.text = step.value
    }
}
