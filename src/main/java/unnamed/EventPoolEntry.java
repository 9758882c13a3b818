/*
 * Pooled linked entry that pairs an event with its data. obtain reuses the last entry of a shared
 * static list under that list's lock, or allocates a new entry when the list is empty.
 */
package unnamed;

import java.util.ArrayList;

public final class EventPoolEntry {
    public static final ArrayList pool = new ArrayList<>();
    public Object data;
    public ObjectKeyPair event;
    public EventPoolEntry next;

    public static EventPoolEntry obtain(ObjectKeyPair event, Object data) {
        ArrayList pool = EventPoolEntry.pool;
        synchronized (pool) {
            int size = pool.size();
            if (size > 0) {
                EventPoolEntry recycled = (EventPoolEntry) pool.remove(size - 1);
                recycled.data = data;
                recycled.event = event;
                // The link is reset so a recycled entry drops its old chain; a newly allocated
                // entry already starts with next set to null.
                recycled.next = null;
                return recycled;
            }
        }

        // Allocation happens outside the lock, because only access to the pool itself needs
        // synchronizing.
        EventPoolEntry created = new EventPoolEntry();
        created.data = data;
        created.event = event;
        return created;
    }
}
