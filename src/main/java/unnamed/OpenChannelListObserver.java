/*
 * Observer that pushes a new channel list into the open channel list adapter. It wraps each
 * channel in an OpenChannelInfo, diffs the new infos against the adapter's current ones, replaces
 * the adapter's channel list and infos, and then dispatches the diff so only changed rows update.
 */
package unnamed;

import androidx.recyclerview.widget.DiffUtil;

import java.util.ArrayList;
import java.util.List;

public final class OpenChannelListObserver implements DataObserver {
    public final OpenChannelListLayout component;

    public OpenChannelListObserver(OpenChannelListLayout openChannelListComponent) {
        this.component = openChannelListComponent;
    }

    @Override
    public void onChanged(Object value) {
        List channels = (List) value;
        OpenChannelListLayout openChannelListLayout = this.component;
        openChannelListLayout.getClass();
        DebugLog.logDebug("++ OpenChannelListComponent::notifyDataSetChanged()");
        OpenChannelListAdapter listAdapter = (OpenChannelListAdapter) openChannelListLayout.getAdapter();
        ArrayList arrayList = listAdapter.channels;
        OpenChannelInfo.Companion.getClass();
        channels.getClass();
        ArrayList arrayList2 = new ArrayList<>(CollectionUtils2.sizeOrDefault(channels, 10));
        for (ChannelItem channelItem : (List<ChannelItem>) channels) {
            arrayList2.add(new OpenChannelInfo(channelItem));
        }
        // The diff is computed before infos is replaced, because it compares the old list with the
        // new one. Dispatching last means the adapter already holds the new data when rows are
        // rebound.
        DiffUtil.DiffResult diffResult = DiffUtil.calculateDiff(new OpenChannelDiffCallback(listAdapter.infos, arrayList2));
        arrayList.clear();
        arrayList.addAll(channels);
        listAdapter.infos = arrayList2;
        diffResult.dispatchUpdatesTo(listAdapter);
    }
}
