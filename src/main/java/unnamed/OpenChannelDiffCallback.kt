package unnamed

import androidx.recyclerview.widget.DiffUtil

class OpenChannelDiffCallback(private val oldList: java.util.ArrayList<OpenChannelInfo>, private val newList: java.util.ArrayList<OpenChannelInfo>) : DiffUtil.Callback() {
    override fun getOldListSize(): Int = oldList.size
    override fun getNewListSize(): Int = newList.size

    override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {

        val oldItem = oldList[oldItemPosition]
        val newItem = newList[newItemPosition]
        // Identity also includes lastUpdatedAt, so an updated channel counts as a different item
        // and DiffUtil reports a removal and insertion rather than a change.
        return newItem.channelUrl == oldItem.channelUrl && newItem.lastUpdatedAt == oldItem.lastUpdatedAt
    }
    override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
        return oldList[oldItemPosition] == newList[newItemPosition]
    }

}
