/*
 * Message-list fragment that lays its list out bottom-up and attaches an adapter lazily.
 * createView builds the base view and swaps in a reversed layout manager. initAdapter must run
 * after that, because it attaches the adapter only when the list component and its recycler view
 * already exist.
 */
package unnamed

import android.os.Bundle
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.recyclerview.widget.RecyclerView
import com.sendbird.uikit.internal.ui.widgets.InnerLinearLayoutManager

class ReversedMessageListFragment(
    factory: BaseMessageListFragment.BaseFragmentFactory,
    config: ChannelHeaderConfig
) : BaseMessageListFragment(factory, config) {
    /**
     * Stays null until the first initAdapter call; after that, initAdapter does nothing.
     */
    @JvmField
    var adapter: MessageAdapter? = null

    override fun createView(
        context: Context,
        inflater: LayoutInflater,
        layout: FrameLayout,
        bundle: Bundle?
    ): MessageListComponent {
        val component: MessageListComponent = super.createView(context, inflater, layout, bundle)
        val linearLayoutManager = InnerLinearLayoutManager(context)
        // reverseLayout puts the first item at the bottom, so the list fills from the end.
        linearLayoutManager.reverseLayout = true
        val listComponent: MessageListComponent? = listComponent
        // With no list component or recycler view, the reversed manager is dropped and the base
        // component is returned as is.
        if (listComponent != null) {
            val listView: RecyclerView? = listComponent.recyclerView
            if (listView != null) {
                listView.layoutManager = linearLayoutManager
            }
        }
        return component
    }

    fun initAdapter(channel: GroupChannel) {
        if (adapter == null) {
            val adapter = MessageAdapter(channel, channelParams)
            // The adapter is stored before the attach checks, so if the recycler view is missing
            // now, no later call will attach it.
            this.adapter = adapter
            val listComponent: MessageListComponent? = listComponent
            if (listComponent != null) {
                val listView: RecyclerView? = listComponent.recyclerView
                if (listView != null) {
                    // Only listeners that are still null are set, so any listener already on the
                    // adapter is kept.
                    if (adapter.clickListener == null) {
                        adapter.clickListener = AdapterListener2(this)
                    }
                    if (adapter.longClickListener == null) {
                        adapter.longClickListener = AdapterListener3(this)
                    }
                    if (adapter.actionListener == null) {
                        adapter.actionListener = AdapterListener0(this)
                    }
                    listView.adapter = adapter
                }
            }
        }
    }

    class Factory : BaseMessageListFragment.BaseFragmentFactory() {
        /**
         * Creation needs no setup here.
         */
        override fun onCreate(context: Context, bundle: Bundle) {
        }
    }
}
