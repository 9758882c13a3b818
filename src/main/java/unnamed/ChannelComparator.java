/*
 * Orders two group channels by delegating to a static GroupChannel comparison, which receives the
 * sorter and the sort order that the sorter reports.
 */
package unnamed;

import java.util.Comparator;

public final class ChannelComparator implements Comparator {
    public final ChannelListSortOrder channelSorter;

    public ChannelComparator(ChannelListSortOrder channelSorter) {
        this.channelSorter = channelSorter;
    }

    @Override
    public final int compare(Object first, Object second) {
        // Both arguments must be GroupChannel instances, or these casts throw ClassCastException.
        GroupChannel left = (GroupChannel) first;
        GroupChannel right = (GroupChannel) second;
        ChannelListSortOrder sorter = this.channelSorter;
        sorter.getClass();
        int unusedFlag = GroupChannel.n0;
        return GroupChannel.a.b(left, right, sorter, sorter.getChannelSortOrder());
    }
}
