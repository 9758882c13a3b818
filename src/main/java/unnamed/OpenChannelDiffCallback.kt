package unnamed

import androidx.recyclerview.widget.DiffUtil

class OpenChannelDiffCallback(private val oldList: java.util.ArrayList<OpenChannelInfo>, private val newList: java.util.ArrayList<OpenChannelInfo>) : DiffUtil.Callback() {
    override fun getOldListSize(): Int = oldList.size
    override fun getNewListSize(): Int = newList.size

    override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {

        val oldItem = oldList[oldItemPosition]
        val newItem = newList[newItemPosition]
        // Identity is the channel URL only, so an updated channel counts as the same item
        // and DiffUtil reports a change rather than a removal and insertion.
        return newItem.channelUrl == oldItem.channelUrl
    }
    override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
        return oldList[oldItemPosition] == newList[newItemPosition]
    }

}
