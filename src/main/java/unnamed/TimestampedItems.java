/*
 * Holder pairing a long timestamp with a list, stored as passed.
 */
package unnamed;

import java.util.List;

public final class TimestampedItems {
    public final List items;
    public final long timestamp;

    public TimestampedItems(long timestamp, List items) {
        this.timestamp = timestamp;
        this.items = items;
    }
}
