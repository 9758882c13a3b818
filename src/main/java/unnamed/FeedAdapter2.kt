/*
 * Shows a list of feed Content items in a RecyclerView, one FeedContentBinding per row wrapped in
 * a FeedContentViewHolder. Binding a row fills in the header title, the title's app link, the body
 * images and the shared click listener. It then styles the follow text view from the body's
 * followButton state. DiffCallback tells ListAdapter which rows changed when a new list is
 * submitted.
 */
package unnamed

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.ralverex.popchillapp.data.models.feed.Content

class FeedAdapter2(
    val clickListener: FeedContentViewHolder.ClickListener,
) : ListAdapter<Content, RecyclerView.ViewHolder>(DiffCallback.instance) {

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val viewHolder = holder as FeedContentViewHolder
        val content = getItem(position)
        val header = content.header
        val body = content.body
        val listener = clickListener
        // The same holder goes to FollowClickListener below, so the styling here and the click
        // handler start from one follow value.
        val following = BooleanHolder2()
        val followButton = body.followButton
        // A body without a followButton is shown as not following.
        following.value = followButton?.isFollowing ?: false
        val binding = viewHolder.binding
        binding.setTitle(header.title)
        val textView = binding.textView
        val title = header.links?.title
        val appLink = title?.appLink
        binding.setAppLink(appLink)
        binding.setImages(body.images)
        binding.clickListener = listener
        FeedContentViewHolder.styleFollowButton(textView, following.value)
        textView.setOnClickListener(FollowClickListener(following, viewHolder, listener, body))
        // Applies the bindings now rather than on the next frame, so the row is complete before it
        // is drawn.
        binding.executePendingBindings()
    }

    override fun onCreateViewHolder(group: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(group.context)
        val binding =
            BindingUtils.inflate(inflater, 2131558730, group, false, null) as FeedContentBinding
        return FeedContentViewHolder(binding)
    }

    class DiffCallback : DiffUtil.ItemCallback<Content>() {

        override fun areItemsTheSame(oldItem: Content, newItem: Content): Boolean = oldItem == newItem

        /**
         * Rows count as unchanged when only the titles match, even if images or follow state
         * differ.
         */
        override fun areContentsTheSame(oldItem: Content, newItem: Content): Boolean {
            return oldItem.header.title == newItem.header.title
        }

        companion object {
            val instance = DiffCallback()
        }
    }
}
