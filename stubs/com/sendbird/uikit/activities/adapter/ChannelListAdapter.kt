// A stand-in for the Sendbird UIKit's channel list adapter, not the real UIKit: one row a channel,
// showing its name; a tap and a long press go to the listeners.
package com.sendbird.uikit.activities.adapter

import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.sendbird.android.channel.GroupChannel
import com.sendbird.uikit.interfaces.OnItemClickListener
import com.sendbird.uikit.interfaces.OnItemLongClickListener
import unnamed.ChannelListUiParams

class ChannelListAdapter(val params: ChannelListUiParams) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    var items: List<GroupChannel> = emptyList()
        set(value) { field = value; notifyDataSetChanged() }
    var onItemClick: OnItemClickListener<GroupChannel>? = null
    var onItemLongClick: OnItemLongClickListener<GroupChannel>? = null

    override fun getItemCount() = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        object : RecyclerView.ViewHolder(TextView(parent.context).apply { setPadding(32, 32, 32, 32) }) {}

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val channel = items[position]
        (holder.itemView as TextView).text = channel.name
        holder.itemView.setOnClickListener { onItemClick?.onItemClick(it, position, channel) }
        holder.itemView.setOnLongClickListener { onItemLongClick?.onItemLongClick(it, position, channel); true }
    }
}
