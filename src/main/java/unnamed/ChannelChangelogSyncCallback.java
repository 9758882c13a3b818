/*
 * Handles the result of a channel changelog sync for one list order. It saves the returned token
 * under an order-specific key. While the manager's initial sync is not done, it classifies each
 * updated group channel, adds new URLs to the order's synced-URL set, removes deleted ones,
 * persists the set and notifies the manager. It then appends a cache-statistics event for the
 * session user. The manager instance is the lock for the classification step, and a per-order lock
 * guards the notification.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;

public final class ChannelChangelogSyncCallback implements BaseSyncTask.Callback {
    public final ChannelSyncManager syncManager;
    public final ChannelListOrder order;

    public ChannelChangelogSyncCallback(ChannelSyncManager channelSyncManager, ChannelListOrder channelListOrder) {
        this.syncManager = channelSyncManager;
        this.order = channelListOrder;
    }

    @Override
    public final void onResult(Object obj) {
        ChannelSyncManager syncManager = this.syncManager;
        ChannelListOrder order = this.order;
        ChangeLogsResult result = (ChangeLogsResult) obj;
        // Calling getClass on a null order throws, so a null order fails here before any state is
        // written.
        order.getClass();
        LogCategory tag = LogCategory.CHANNEL_SYNC;
        ChatLogger.logWithTag(tag, "channel changelogs callback. result: " + result);
        String token = result.token;
        int hit = 1;
        // A null token leaves the previously stored token in place.
        if (token != null) {
            KeyValueStore store = SyncPreferences.store;
            String key;
            switch (order) {
                case LATEST_LAST_MESSAGE:
                    key = "KEY_LAST_CHANNEL_CHANGELOGS_SYNC_TOKEN_BY_LASTMESSAGE";
                    break;
                case CHANNEL_NAME_ALPHABETICAL:
                    key = "KEY_LAST_CHANNEL_CHANGELOGS_SYNC_TOKEN_BY_ALPHABETICAL";
                    break;
                default:
                    key = "KEY_LAST_CHANNEL_CHANGELOGS_SYNC_TOKEN_BY_CHRONOLOGICAL";
                    break;
            }
            store.putString(key, token);
        }
        // Once sync is done, only the token and the statistics are updated.
        if (!syncManager.isSyncDone()) {
            synchronized (syncManager) {
                // The flag is read again under the lock, since another thread may finish the sync
                // after the unlocked check.
                boolean syncDone = syncManager.isSyncDone();
                ChatLogger.logWithTag(tag,
                        "syncDone: " + syncDone + ", order : " + order + ", updated: " + result.updatedUrls.size() + ", deleted: " + result.deletedUrls.size());
                if ((!result.updatedUrls.isEmpty() || !result.deletedUrls.isEmpty()) && !syncDone) {
                    Iterable updatedUrls = result.updatedUrls;
                    ArrayList channels = new ArrayList<>();
                    for (String url : (Iterable<String>) updatedUrls) {
                        // Only URLs found in the channel cache as group channels are kept. Missing
                        // URLs and other channel types are dropped.
                        ChatChannel channel = syncManager.channelCache.getChannel(url);
                        GroupChatChannel groupChannel = null;
                        if (channel != null) {
                            if (!(channel instanceof GroupChatChannel)) {
                                channel = null;
                            }
                            groupChannel = (GroupChatChannel) channel;
                        }
                        if (groupChannel != null) {
                            channels.add(groupChannel);
                        }
                    }
                    ChannelQueryParams params = syncManager.queryParamsFor(order);
                    LinkedHashMap grouped = new LinkedHashMap<>();
                    for (Object item : channels) {
                        GroupChatChannel channel = (GroupChatChannel) item;
                        String storedToken;
                        // Each channel's cache operation depends on the order, the query params,
                        // whether sync is still running, and whether a changelog token is stored
                        // yet. A null or empty stored token counts as none.
                        CacheOperation operation = ChannelOperationResolver.resolve(new ChannelOperationInput(order, channel, params, !syncManager.isSyncDone(),
                                (storedToken = SyncPreferences.store.getString(SyncTokenKeys.changelogTokenKey(order))) == null || storedToken.length() == 0, OperationPredicates.DEFAULT,
                                new SyncOrderCallback(syncManager, order)));
                        // Channels are grouped by operation, keeping insertion order. Only the ADD
                        // group is used below.
                        Object group = grouped.get(operation);
                        if (group == null) {
                            group = new ArrayList<>();
                            grouped.put(operation, group);
                        }
                        ((List) group).add(item);
                    }
                    Iterable added = (List) grouped.get(CacheOperation.ADD);
                    if (added == null) {
                        added = EmptyCollection.INSTANCE;
                    }
                    Set synced = (Set) syncManager.syncedUrlsByOrder.get(order);
                    Set syncedUrls;
                    if (synced != null) {
                        syncedUrls = CollectionsKt.z0((Iterable) synced);
                    } else {
                        syncedUrls = new LinkedHashSet<>();
                    }
                    ArrayList addedUrls = new ArrayList<>(IterableSizes.sizeOrDefault(added, 10));
                    for (GroupChatChannel channel : (Iterable<GroupChatChannel>) added) {
                        addedUrls.add(channel.url);
                    }
                    // Added URLs go in before deleted ones come out, so a URL that appears in both
                    // lists ends up removed.
                    syncedUrls.addAll(addedUrls);
                    syncedUrls.removeAll((Collection) CollectionsKt.A0(result.deletedUrls));
                    syncManager.syncedUrlsByOrder.put(order, syncedUrls);
                    KeyValueStore store = SyncPreferences.store;
                    String key;
                    switch (order) {
                        case LATEST_LAST_MESSAGE:
                            key = "KEY_SYNCED_CHANNEL_URLS_BY_LASTMESSAGE";
                            break;
                        case CHANNEL_NAME_ALPHABETICAL:
                            key = "KEY_SYNCED_CHANNEL_URLS_BY_ALPHABETICAL";
                            break;
                        default:
                            key = "KEY_SYNCED_CHANNEL_URLS_BY_CHRONOLOGICAL";
                            break;
                    }
                    // Persists the updated set under the key for this order, so each order keeps
                    // its own list.
                    store.putString(key, CollectionsKt.V(CollectionsKt.O(syncedUrls), ",", null, null, null, 62));
                    // The per-order lock, looked up by the order's number, serializes the
                    // completion notice with other work on the same order.
                    synchronized (syncManager.orderLocks.get(order.getNumValue$sendbird_release())) {
                        syncManager.onChannelsSynced(order);
                        Unit unit = Unit.INSTANCE;
                    }
                }
            }
        }
        // Statistics are recorded whether or not the sync step ran, but only when there is a
        // session with a non-null user id.
        int size = result.updatedUrls.size();
        Collection deletedUrls = result.deletedUrls;
        ChatLogger.log("appendChannelChangelogSyncLocalCacheEventStat(updated: " + size + ", deleted: " + deletedUrls.size() + ")");
        SyncContext context = syncManager.context;
        SessionInfo session = context.currentSession();
        if (session != null) {
            String userId = session.user.userId;
            if (userId != null) {
                int updatedCount = result.updatedUrls.size();
                int deletedCount = deletedUrls.size();
                // A changelog sync with no changes counts as a cache hit
                int cacheHit = updatedCount + deletedCount != 0 ? 0 : hit;
                // For example, 0 updated and 0 deleted gives CACHE_HIT, while 2 updated and 1
                // deleted gives CACHE_MISS. The deleted count is passed as a string.
                LocalCacheEventStat stat = new LocalCacheEventStat("", 0L, LocalCacheStatType.CHANNEL_CHANGE_LOG_SYNC, cacheHit != 0 ? CacheResult.CACHE_HIT : CacheResult.CACHE_MISS, updatedCount,
                        String.valueOf(deletedCount), context.eventSequence.get(), userId);
                syncManager.statCollector.append(stat);
            }
        }
    }
}
