/*
 * Pages user reviews into a RecyclerView, inflating item_user_review rows and binding each loaded
 * review with its click handlers and badge list.
 */
package unnamed

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView

import com.ralverex.popchillapp.R
import com.ralverex.popchillapp.data.models.user.UserReview

class UserReviewAdapter(
    val listener: UserReviewItemEvents.Listener
) : PagingDataAdapter<UserReview, RecyclerView.ViewHolder>(UserReviewDiffCallback) {

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        // attachToRoot is false because RecyclerView attaches the row itself.
        val binding = UserReviewBinding(inflater.inflate(R.layout.item_user_review, parent, false))
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(
        holder: RecyclerView.ViewHolder,
        position: Int
    ) {
        val viewHolder = holder as ViewHolder
        val item = getItem(position)
        // getItem returns null for placeholder positions, and such rows are not rebound.
        if (item != null) {
            val binding = viewHolder.binding
            binding.bind(item)
            // Taps on the user name and on the review text both go to a handler built from the
            // same listener and item.
            binding.userNameText.setOnClickListener(BuyerNameClickHandler(listener, item))
            binding.contentText.setOnClickListener(BuyerNameClickHandler(listener, item))
            val badgeRecycler = binding.repliesList
            // Each holder owns one badge adapter, which is reattached and given the item's
            // badgeList on every bind.
            val badgeAdapter = viewHolder.badgeAdapter
            badgeRecycler.adapter = badgeAdapter
            badgeAdapter.submitList(item.badgeList)
            // Applies the bindings now rather than on the next frame, so the row holds its data
            // before layout.
            binding.executePendingBindings()
        }
    }

    class ViewHolder(val binding: UserReviewViewHolder) : RecyclerView.ViewHolder(binding.root) {
        val badgeAdapter = BadgeListAdapter(BadgeListAdapter.DIFF_CALLBACK)
    }

    object UserReviewDiffCallback : DiffUtil.ItemCallback<UserReview>() {
        override fun areContentsTheSame(oldItem: UserReview, newItem: UserReview): Boolean =
            oldItem == newItem

        /**
         * Uses full equality, so an edited review counts as a different item rather than a changed
         * one.
         */
        override fun areItemsTheSame(oldItem: UserReview, newItem: UserReview): Boolean =
            oldItem == newItem
    }
}
