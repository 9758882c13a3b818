package unnamed;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Message list adapter that adds mention click handling and a separate view type for the last
 * message. On each bind, a mention view holder gets a new MentionClickHandler before the base
 * adapter binds the row. View holders are created through the base's createMessageViewHolder.
 */
public final class MentionAwareAdapter extends MessageListAdapter {
    public MentionAwareAdapter(GroupChannel groupChannel, MessageGroupingInfo messageGroupingInfo, ComposeLambdaHolder composeLambdaHolder) {
        super(groupChannel, messageGroupingInfo, composeLambdaHolder);
    }

    @Override
    public final void onBindViewHolder(RecyclerViewHolder viewHolder, int i) {
        if (viewHolder instanceof MentionMessageViewHolder) {
            MentionMessageViewHolder mentionViewHolder = (MentionMessageViewHolder) viewHolder;
            // The listener is replaced on every bind, so a recycled holder does not keep the
            // handler from its previous row.
            MentionClickHandler mentionClickHandler = new MentionClickHandler(this, viewHolder);
            mentionViewHolder.binding.messageView.setMentionClickListener(mentionClickHandler);
        }
        super.onBindViewHolder(viewHolder, i);
    }

    // The last message, when it is an unrevised user or file message, gets view type 12.
    @Override
    public final int getItemViewType(int i) {
        // Example: with 5 messages, an unrevised FileMessage at position 4 gets 12, while position
        // 3, or a revised message at 4, falls back to the base type.
        BaseMessage3 baseMessage3 = getItem(i);
        return (i != this.messages.size() - 1 || MessageUtilsKt.hasRevision(baseMessage3) || !((baseMessage3 instanceof UserMessageImpl) || (baseMessage3 instanceof FileMessage))) ? super.getItemViewType(i) : 12;
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        return super.createMessageViewHolder(viewGroup, i);
    }
}
