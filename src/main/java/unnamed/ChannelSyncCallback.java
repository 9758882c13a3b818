/*
 * Handles one channel back-sync result for a sort order. A non-empty result loads the listed
 * channels and saves the returned token under a key tied to that order. Under the order's lock, it
 * also records a snapshot of one listed channel as that order's oldest data, if it is a cached
 * group channel. Every result then logs the order and current user, and appends a cache event stat
 * when a user id exists.
 */
package unnamed;

import kotlin.collections.CollectionsKt;

public final class ChannelSyncCallback implements BaseSyncTask.Callback {
    public final ChannelSyncManager manager;
    public final ChannelListSortOrder order;
    public final ChannelSyncTask task;

    public ChannelSyncCallback(ChannelSyncTask channelSyncTask, ChannelSyncManager channelSyncManager, ChannelListSortOrder channelListSortOrder) {
        this.manager = channelSyncManager;
        this.order = channelListSortOrder;
        this.task = channelSyncTask;
    }

    @Override
    public final void onResult(Object obj) {
        ChannelSyncManager channelSyncManager = this.manager;
        ChannelListSortOrder channelListSortOrder = this.order;
        ChannelSyncTask channelSyncTask = this.task;
        ChannelSyncResult channelSyncResult = (ChannelSyncResult) obj;
        channelListSortOrder.getClass();
        channelSyncTask.getClass();
        // With an empty urlList, loading, saving the token and recording the snapshot are all
        // skipped, so the stored token is left unchanged.
        boolean isEmpty = channelSyncResult.urlList.isEmpty();
        String fallback = null;
        if (!isEmpty) {
            channelSyncManager.loadChannels(channelListSortOrder, channelSyncResult.urlList, null);
            String str = channelSyncResult.token;
            SyncPreferences preferences = SyncPreferences.INSTANCE;
            // The key is derived from the sort order, so each order keeps its own token.
            preferences.putString(ChannelSyncTokenKeys.getChannelSyncTokenKey(channelListSortOrder), str);
            String str2 = (String) CollectionsKt.Z(channelSyncResult.urlList);
            if (str2 != null) {
                // The cache lookup and the oldestData update run together while holding the lock
                // taken from orderLocks for this order's numeric value.
                synchronized (channelSyncManager.orderLocks.get(channelListSortOrder.getNumValue$sendbird_release())) {
                    BaseChannel channel = (BaseChannel) channelSyncManager.channelCache.find(null, new KeyedResolver(str2));
                    // A cache miss, or a channel that is not a GroupChannel, leaves snapshot null,
                    // so oldestData keeps its previous entry.
                    GroupChannel groupChannel = channel != null ? (GroupChannel) (!(channel instanceof GroupChannel) ? null : channel) : null;
                    ChannelSnapshot snapshot = groupChannel != null ? new ChannelSnapshot(groupChannel.d, groupChannel.h, groupChannel.I(), groupChannel.f_3, groupChannel.e) : null;
                    if (snapshot != null) {
                        channelSyncManager.oldestData.put(channelListSortOrder, snapshot);
                    }
                }
            }
        }
        StringBuilder builder = new StringBuilder("appendChannelSyncLocalCacheEventStat(order: ").append(channelListSortOrder)
                .append(", currentUser: ");
        AppContext appContext = channelSyncManager.context;
        User2 currentUser = appContext.getCurrentUser();
        // With no current user, fallback stays null and StringBuilder prints "null", as in
        // "appendChannelSyncLocalCacheEventStat(order: X, currentUser: null)".
        SyncLogger.debug(builder.append(currentUser != null ? currentUser.profile.userId : fallback).append(')').toString());
        User2 user = appContext.getCurrentUser();
        if (user != null) {
            String userId = user.profile.userId;
            if (userId != null) {
                // Only recorded when both the user and the user id are present. It uses an empty
                // string and 0L with a fixed load type and result, plus the cache-enabled setting,
                // the order value and the current session state.
                CacheEventStat stat = new CacheEventStat("", 0L, LoadType.CHANNEL_BACK_SYNC, CacheResult.CACHE_FETCH, appContext.config.cache.enabled, channelListSortOrder.getValue(), appContext.sessionState.get(), userId);
                channelSyncManager.statCollector.append(stat);
            }
        }
    }
}
