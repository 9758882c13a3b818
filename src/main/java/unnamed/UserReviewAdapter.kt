package unnamed

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.ralverex.popchillapp.data.models.user.UserReview

class UserReviewAdapter(
    val listener: UserReviewViewHolder.BuyerNameClickListener
) : o5f<UserReview, RecyclerView.ViewHolder>(UserReviewDiffCallback) {

    /**
     * There is one view type, so every row inflates the same review layout.
     */
    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val binding = BindingBase.inflateLayout(inflater, 2131558803, parent, false, null) as UserReviewBinding
        return UserReviewViewHolder(binding)
    }

    override fun onBindViewHolder(
        holder: RecyclerView.ViewHolder,
        position: Int
    ) {
        val viewHolder = holder as UserReviewViewHolder
        val item = b(position)
        // Null items are skipped, leaving the holder with whatever it showed before.
        if (item != null) {
            val binding = viewHolder.binding
            binding.setReview(item)
            // Listeners are rebuilt on each bind so clicks report the item now in this row.
            binding.buyerNameView.setOnClickListener(BuyerNameClickHandler(listener, item))
            binding.reviewView.setOnClickListener(ReviewClickHandler(listener, item))
            val badgeRecycler = binding.badgeRecycler
            val badgeAdapter = viewHolder.badgeAdapter
            // The holder's own badge adapter is reattached and refilled with this review's badges.
            badgeRecycler.adapter = badgeAdapter
            badgeAdapter.b(item.badgeList)
            binding.flushPendingBindings()
        }
    }

    object UserReviewDiffCallback : androidx.recyclerview.widget.o.e<UserReview>() {
        /**
         * Both checks use full equality, so any changed field counts as differing in each.
         */
        override fun a(oldItem: UserReview, newItem: UserReview): Boolean =
            oldItem == newItem

        override fun b(oldItem: UserReview, newItem: UserReview): Boolean =
            oldItem == newItem
    }
}
