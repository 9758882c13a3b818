/*
 * Closeable store contract for entries filtered by EventInternalValue. It covers querying,
 * counting by state or in total, existence checks, timestamp updates, and two bulk operations that
 * take CachedResult lists.
 */
package unnamed;

import java.io.Closeable;

public interface WorkSpecStore extends Closeable {
    QueryResult queryItems(EventInternalValue filter, QueryOptions condition);

    Iterable<WorkState> getAllStates();

    long countByState(WorkState state);

    boolean hasEntries(EventInternalValue filter);

    int count();

    void deleteAll(Iterable<CachedResult> list);

    Iterable getEntries(EventInternalValue filter);

    void updateTimestamp(long timestamp, EventInternalValue value);

    void removeAll(Iterable<CachedResult> list);
}
