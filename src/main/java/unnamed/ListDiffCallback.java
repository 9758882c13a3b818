/*
 * Diff callback over an old and a new list of channel previews. In both comparison methods i
 * always indexes the old list and i2 the new one, so the arguments must not be swapped.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class ListDiffCallback extends androidx.recyclerview.widget.o.b {
    public final List<ChannelPreviewAdapter.ChannelInfo> oldItems;
    public final ArrayList newItems;

    public ListDiffCallback(ArrayList arrayList, ArrayList arrayList2) {
        this.oldItems = arrayList;
        this.newItems = arrayList2;
    }

    @Override // androidx.recyclerview.widget.o.b
    public final boolean a(int i, int i2) {
        // Full equality of the two items, so a change in any field compared by equals makes this
        // false.
        return this.oldItems.get(i).equals((ChannelPreviewAdapter.ChannelInfo) this.newItems.get(i2));
    }

    @Override // androidx.recyclerview.widget.o.b
    public final boolean b(int i, int i2) {
        ChannelPreviewAdapter.ChannelInfo channelInfo = this.oldItems.get(i);
        ChannelPreviewAdapter.ChannelInfo channelInfo2 = (ChannelPreviewAdapter.ChannelInfo) this.newItems.get(i2);
        // Matches on channel URL and creation time only, so the same channel with a different
        // createdAt counts as a different item.
        return channelInfo2.channelUrl.equals(channelInfo.channelUrl) && channelInfo2.createdAt == channelInfo.createdAt;
    }

    @Override // androidx.recyclerview.widget.o.b
    public final int d() {
        // d reports the new list's size and e the old one's. The indices given to a and b must
        // stay below these sizes.
        return this.newItems.size();
    }

    @Override // androidx.recyclerview.widget.o.b
    public final int e() {
        return this.oldItems.size();
    }
}
