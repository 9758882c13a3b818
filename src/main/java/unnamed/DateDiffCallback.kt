/*
 * Tells DiffUtil that two Date items are the same entry when their value fields match, and
 * unchanged only when the whole objects are equal.
 */
package unnamed

import androidx.recyclerview.widget.DiffUtil
import com.ralverex.popchillapp.data.models.order.details.Date

class DateDiffCallback : DiffUtil.ItemCallback<Date>() {
    override fun areContentsTheSame(oldItem: Date, newItem: Date): Boolean {
        return oldItem == newItem
    }

    override fun areItemsTheSame(oldItem: Date, newItem: Date): Boolean {
        return oldItem.value == newItem.value
    }
}
