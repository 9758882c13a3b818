/*
 * Shows paged UserDisplay items in a RecyclerView. PagingDataAdapter supplies the items,
 * DIFF_CALLBACK decides which ones changed between pages, onCreateViewHolder inflates
 * item_user_display into a binding, and onBindViewHolder fills that binding with the user, its
 * position and the listener passed to the constructor.
 */
package unnamed

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.ralverex.popchillapp.R
import com.ralverex.popchillapp.data.models.profile.UserDisplay

class UserDisplayAdapter(private val listener: TierStates.TierState) : PagingDataAdapter<UserDisplay, RecyclerView.ViewHolder>(DIFF_CALLBACK) {
    companion object {
        val DIFF_CALLBACK: DiffUtil.ItemCallback<UserDisplay> = object : DiffUtil.ItemCallback<UserDisplay>() {
            // Identity is the userId alone, so an item whose other fields changed but whose id
            // stayed the same is updated in place rather than removed and reinserted.
            override fun areItemsTheSame(oldItem: UserDisplay, newItem: UserDisplay) =
                oldItem.userId == newItem.userId

            // Relies on UserDisplay's equals, so content changes are detected only as far as that
            // equals compares fields.
            override fun areContentsTheSame(oldItem: UserDisplay, newItem: UserDisplay) =
                oldItem == newItem
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        // Item layout of a single user row
        val binding = UserDisplayItemBinding(null, inflater.inflate(R.layout.item_user_display, parent, false))
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // This cast holds because onCreateViewHolder only ever creates ViewHolder.
        val viewHolder = holder as ViewHolder
        // getItem returns null for a placeholder not yet loaded; such rows are left unbound and
        // keep whatever the recycled holder showed before.
        val item = getItem(position)
        if (item != null) {
            val binding = viewHolder.binding
            binding.bindUser(item)
            binding.bindPosition(position)
            binding.bindTierState(listener)
        }
    }

    class ViewHolder(val binding: UserDisplayViewHolder) : RecyclerView.ViewHolder(binding.root)

}
