/*
 * Orders messages by timestamp, ascending unless the owner's options ask for reversed order.
 */
package unnamed;

import java.util.Comparator;

public final class TimestampComparator2 implements Comparator {
    public final ChannelCollection owner;

    public TimestampComparator2(ChannelCollection csm) {
        this.owner = csm;
    }

    @Override
    public final int compare(Object first, Object second) {
        int order;
        BaseMessage3 message = (BaseMessage3) first;
        BaseMessage3 other = (BaseMessage3) second;
        // Comparing with < and == instead of subtracting avoids overflowing an int on large long
        // timestamps.
        if (message.timestamp < other.timestamp) {
            order = -1;
        } else {
            order = 1;
            if (message.timestamp == other.timestamp) {
                order = 0;
            }
        }
        // For example, 100 against 200 gives -1, or 1 when the order is reversed.
        return this.owner.options.reversed ? -order : order;
    }
}
