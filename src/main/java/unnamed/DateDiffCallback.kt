package unnamed

import androidx.recyclerview.widget.o
import com.ralverex.popchillapp.data.models.order.details.Date

class DateDiffCallback : o.e<Date>() {
    /**
     * Whole-item equality via ==, so every compared field must match.
     */
    override fun a(oldItem: Date, newItem: Date): Boolean {
        return oldItem == newItem
    }

    /**
     * Matches on value alone; other Date fields are not compared here.
     */
    override fun b(oldItem: Date, newItem: Date): Boolean {
        return oldItem.value == newItem.value
    }
}
