/*
 * Fills one page of channel results from the local cache when a query must be filtered after
 * loading. Raw pages are fetched from a cursor key: first the given item, then a key built from an
 * item of the previous page. Each page is filtered through the query's matches. Fetching stops at
 * an empty page, at a short page without matches, or on a load error. The list returned never
 * holds more than the query's limit.
 */
package unnamed;

import com.sendbird.android.exception.SendbirdException;

import java.util.ArrayList;
import java.util.List;

import kotlin.collections.CollectionsKt;

public final class FilteredQueryLoader implements DatabaseAccess.DaoOperation {

    public final RowKey currentItem;

    public final CachedChannelQuery rawQuery;

    public FilteredQueryLoader(RowKey currentItem, CachedChannelQuery rawQuery) {
        this.currentItem = currentItem;
        this.rawQuery = rawQuery;
    }

    @Override
    public final Object execute(Dao dao) {
        DiskCacheStorage localDao = (DiskCacheStorage) dao;
        // limit has two roles: it is the page size that signals more rows and the target count of
        // filtered results.
        final int loadSize = rawQuery.limit;
        List<CachedGroupChannel> result = new ArrayList<>();
        boolean hasMore = false;
        RowKey cursor = currentItem;
        do {
            try {
                List<CachedGroupChannel> loadedList = localDao.fetchMessages(cursor, rawQuery);
                if (loadedList.isEmpty()) {
                    break;
                }
                // A full page, for example 20 rows with limit 20, means more rows may follow; a
                // page of 7 is treated as the last one.
                hasMore = loadedList.size() >= loadSize;

                List<CachedGroupChannel> filteredList = new ArrayList<>();
                for (CachedGroupChannel channel : loadedList) {
                    if (rawQuery.matches(channel)) {
                        filteredList.add(channel);
                    }
                }

                Logger2.debug("loaded count: " + loadedList.size() + ", filtered count: " + filteredList.size() + ", limit: " + loadSize);
                // when loaded list size < limit and filtered list empty, it's the end of channel list
                if (!hasMore && filteredList.isEmpty()) {
                    break;
                }
                // A short page that still had matches is kept and paging continues; the next fetch
                // then comes back empty and ends the loop.
                result.addAll(filteredList);

                //need next
                CachedGroupChannel firstItem = (CachedGroupChannel) CollectionsKt.Z(loadedList);
                if (firstItem == null) {
                    break;
                }
                cursor = QueryKeys.nextPage(firstItem, rawQuery);
            } catch (SendbirdException e) {
                Logger2.error("Query load validation failed " + e + ". query: " + rawQuery);
                break;
            }
        } while (result.size() < loadSize);

        // Trims any overshoot: with limit 10, pages that filter to 6 and then 8 give 14 results,
        // and the first 10 are returned.
        return result.subList(0, Integer.min(loadSize, result.size()));

    }
}
