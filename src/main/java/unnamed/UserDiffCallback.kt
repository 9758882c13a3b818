package unnamed

import androidx.recyclerview.widget.DiffUtil
import com.ralverex.popchillapp.data.models.home.NewUser

/**
 * DiffUtil callback for User items.
 * Compares items based on userId for efficient updates.
 */
object UserDiffCallback : DiffUtil.ItemCallback<NewUser>() {

    override fun areItemsTheSame(oldItem: NewUser, newItem: NewUser): Boolean {
        // Identity is userId alone. areContentsTheSame then uses equals to decide whether the row
        // rebinds.
        return oldItem.userId == newItem.userId
    }

    override fun areContentsTheSame(
        oldItem: NewUser,
        newItem: NewUser
    ): Boolean {
        return oldItem == newItem
    }
}
