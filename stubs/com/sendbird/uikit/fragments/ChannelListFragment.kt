// A stand-in for the Sendbird UIKit's channel list screen, not the real UIKit: the current user's
// group channels (from the chat stand-in's memory) in the adapter g, a tap going to h and a long
// press to i (the fields the app sets).
package com.sendbird.uikit.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.sendbird.android.channel.GroupChannel
import com.sendbird.uikit.activities.adapter.ChannelListAdapter
import com.sendbird.uikit.interfaces.OnItemClickListener
import com.sendbird.uikit.interfaces.OnItemLongClickListener

open class ChannelListFragment : Fragment() {
    @JvmField var g: ChannelListAdapter? = null
    @JvmField var h: OnItemClickListener<GroupChannel>? = null
    @JvmField var i: OnItemLongClickListener<GroupChannel>? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?) =
        RecyclerView(inflater.context).apply {
            layoutManager = LinearLayoutManager(context)
            adapter = g?.also { it.onItemClick = h; it.onItemLongClick = i }
        }

    override fun onResume() {
        super.onResume()
        g?.items = GroupChannel.myChannels()
    }
}
