/*
 * ListAdapter with two row types: comment rows, and a state row for loading or network error. DIFF
 * compares rows. onBindViewHolder fills each row and sends a comment's tap to onScrollRequest with
 * that row's adapter position.
 */
package unnamed

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.ralverex.popchillapp.R

/**
 * The comment sheet's rows: each comment, then the loading or network-error row. A tap on a
 * comment asks [onScrollRequest] to bring that comment into view.
 */
class CommentAdapter(private val onScrollRequest: (Int) -> Unit) :
    ListAdapter<CommentPageItem, RecyclerView.ViewHolder>(DIFF) {

    class CommentViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val username: TextView = view.findViewById(R.id.comment_username)
        val text: TextView = view.findViewById(R.id.comment_text)
    }

    class StateViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val message: TextView = view.findViewById(R.id.comment_state_message)
    }

    /**
     * Every row that is not a CommentItem, loading or error alike, shares one view type and the
     * state layout.
     */
    override fun getItemViewType(position: Int): Int = if (getItem(position) is CommentItem) TYPE_COMMENT else TYPE_STATE

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        return if (viewType == TYPE_COMMENT) {
            CommentViewHolder(inflater.inflate(R.layout.item_product_comment, parent, false))
        } else {
            StateViewHolder(inflater.inflate(R.layout.item_product_comment_state, parent, false))
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (val item = getItem(position)) {
            is CommentItem -> {
                holder as CommentViewHolder
                holder.username.text = item.comment.username
                holder.text.text = item.comment.commentText
                // bindingAdapterPosition is read when the tap happens, not at bind, so it stays
                // right after rows above are added or removed; it is RecyclerView.NO_POSITION (-1)
                // while the row is being removed.
                holder.itemView.setOnClickListener { onScrollRequest(holder.bindingAdapterPosition) }
            }
            LoadingCommentItemState -> (holder as StateViewHolder).message.setText(R.string.product_comments_loading)
            NetworkErrorState -> (holder as StateViewHolder).message.setText(R.string.product_comments_network_error)
        }
    }

    companion object {
        const val TYPE_COMMENT = 1
        const val TYPE_STATE = 2

        val DIFF = object : DiffUtil.ItemCallback<CommentPageItem>() {
            // Comments match by id; state rows match only as the same object, so the loading and
            // error rows count as different items.
            override fun areItemsTheSame(oldItem: CommentPageItem, newItem: CommentPageItem) =
                if (oldItem is CommentItem && newItem is CommentItem) oldItem.comment.id == newItem.comment.id else oldItem === newItem

            // For comments only the text decides whether a matched row is rebound; state rows
            // reaching here are the same object and always count as unchanged.
            override fun areContentsTheSame(oldItem: CommentPageItem, newItem: CommentPageItem) =
                if (oldItem is CommentItem && newItem is CommentItem) oldItem.comment.commentText == newItem.comment.commentText else true
        }
    }
}
