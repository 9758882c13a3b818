package unnamed

import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * Subclasses must implement bind, and all three arguments are non-null.
 */
abstract class BindableViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
    /**
     * Binds [channel], [lastMessage] and [config] to this holder.
     */
    abstract fun bind(
        channel: ChannelModel,
        lastMessage: MessageModel,
        config: ChannelHeaderConfig
    )
}
