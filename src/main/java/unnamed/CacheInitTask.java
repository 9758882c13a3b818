/*
 * Performs the first load of a ChannelCollection's messages and reports each stage to a
 * ResultHandler2. It empties the collection's cache store and loads cached messages around
 * startTs. It then calls the result a cache hit or miss by checking the channel's synced chunk,
 * and the message counts before and after startTs, against the load sizes. A hit applies the
 * cached items directly; a miss loads from the API and merges the result according to initPolicy,
 * and on API failure the synced timestamps may be anchored to cached messages. The cache state
 * becomes INITIALIZED_CACHE after the cache load and INITIALIZED before the result callbacks, and
 * the cacheStore is guarded by synchronizing on the store object.
 */
package unnamed;

import com.sendbird.android.exception.SendbirdException;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;

public final class CacheInitTask implements Callable {
    /**
     * call() reads this collection and also writes to it: its initializing, startBounded and
     * channel fields, its cache store and its synced timestamp holders.
     */
    public final ChannelCollection collection;
    public final ResultHandler2 handler;
    /**
     * Only CACHE_AND_REPLACE_BY_API changes behavior here, by emptying the store before API
     * results are merged; every other value keeps the cached items in the store.
     */
    public final CacheStrategy initPolicy;

    public CacheInitTask(ChannelCollection channelCollection, ResultHandler2 resultHandler2, CacheStrategy cacheStrategy) {
        this.collection = channelCollection;
        this.handler = resultHandler2;
        this.initPolicy = cacheStrategy;
    }

    @Override // java.util.concurrent.Callable
    public final Object call() {
        ChannelCollection collection = this.collection;
        ResultHandler2 handler = this.handler;
        CacheStrategy initPolicy = this.initPolicy;
        // When the cache config check returns true, the handler gets INVALID_INITIALIZATION and
        // nothing in the collection is touched.
        if (collection.getCacheConfig().initializeCache$sendbird_release()) {
            MessageCollectionUtils.reportCollectionError(handler, ErrorCode.INVALID_INITIALIZATION);
            return Unit.INSTANCE;
        }
        collection.initializing = true;
        // startBounded is false only when startTs equals Long.MAX_VALUE, so a start of 1000 gives
        // true; the flag is passed to the API load on a cache miss.
        collection.startBounded = collection.startTs != Long.MAX_VALUE;
        CacheStore4 cacheStore = collection.cacheStore;
        // The store is emptied under its own lock, the same lock used when cached items are added
        // below, so the cache load starts from an empty store.
        synchronized (cacheStore) {
            cacheStore.items.clear();
        }
        BaseChannel channel;
        try {
            // A failed channel lookup is only logged; channel stays null, so no synced chunk is
            // found and the result is a cache miss.
            channel = ChannelManager.getChannel2$default(collection.channelManager, collection.channel.getChannelType(), true, collection.channel.getUrl(), true, false, false, 48);
        } catch (SendbirdException e) {
            Logger2.d("get channel failed: " + e);
            channel = null;
        }
        // The chunk is copied so later changes on the channel do not affect this run.
        SyncRange withNodeContent;
        SyncRange nodeRange;
        // withNodeContent stays null when either the channel or its chunk is absent, and that
        // later forces a cache miss.
        if (channel != null && (nodeRange = FeedNodeUtils.withNodeContent(channel, ChunkOptions.INSTANCE)) != null) {
            withNodeContent = new SyncRange(nodeRange.fromTs, nodeRange.toTs, nodeRange.prevSyncDone);
        } else {
            withNodeContent = null;
        }
        AuthToken cacheLoad;
        try {
            // The disposed check throws inside the try, so a disposed collection is reported
            // through the same failure path as any other load error.
            if (collection.isDisposed()) {
                throw new SendbirdException("Collection has been disposed.", 800600);
            }
            MessageRepository repository = collection.messageRepository;
            long startTs = collection.startTs;
            Logger2.verbose(">> MessageRepository::loadPreviousAndNextFromCache(). checkHasNext: true");
            MessageBatch cached = repository.loadPreviousAndNextFromCache(startTs, repository.channel, repository.params, true);
            cacheLoad = new AuthToken.Left<>(cached);
        } catch (Exception e) {
            Logger2.logException(e);
            cacheLoad = new AuthToken.ResultFailure<>(new SendbirdException(0, e));
        } finally {
            // The finally block moves the cache state to INITIALIZED_CACHE whether the cache load
            // succeeded or failed.
            collection.updateCacheState(CacheState.INITIALIZED_CACHE);
        }
        Boolean bool;
        // On success the cached messages go into the store and their hasNext is kept in bool for a
        // later cache hit; on failure bool stays null and the handler gets a CacheErrorCallback.
        if (cacheLoad instanceof AuthToken.Left) {
            MessageBatch messageBatch = (MessageBatch) ((AuthToken.Left) cacheLoad).value;
            CacheStore4 cacheStore2 = collection.cacheStore;
            List<BaseMessage3> list = messageBatch.messages;
            synchronized (cacheStore2) {
                cacheStore2.items.addAll(list);
            }
            bool = messageBatch.hasNext;
            ThreadUtilsKt.dispatchCallback(new CacheLoadedCallback(messageBatch), handler);
        } else {
            if (cacheLoad instanceof AuthToken.ResultFailure) {
                ThreadUtilsKt.dispatchCallback(new CacheErrorCallback((AuthToken.ResultFailure) cacheLoad), handler);
            }
            bool = null;
        }
        // The sorted snapshot serves both the log line and the chunk coverage check.
        List<BaseMessage3> sortedItems = collection.cacheStore.getSortedItems$sendbird_release();
        long j = collection.startTs;
        CacheStore4 cacheStore3 = collection.cacheStore;
        MessageLoadParams messageLoadParams = collection.loadParams;
        StringBuilder sb = new StringBuilder("chunk: ").append(withNodeContent).append(", cacheList: [");
        BaseMessage3 first = CollectionsKt.firstOrNull(sortedItems);
        StringBuilder sb2 = sb.append(first != null ? Long.valueOf(first.createdAt) : null).append(", ");
        BaseMessage3 last = CollectionsKt.lastOrNull(sortedItems);
        Logger2.verbose(sb2.append(last != null ? Long.valueOf(last.createdAt) : null).append(']').toString());
        CacheHitResult cacheHitResult;
        // A missing chunk, or a chunk that does not cover the cached messages, is a miss without
        // refresh. Otherwise too few older messages is a miss unless prevSyncDone is set: prevSize
        // 40 with 25 cached before startTs and prevSyncDone false is a miss, while the same counts
        // with prevSyncDone true carry on to the next check.
        if (withNodeContent == null) {
            cacheHitResult = new CacheHitResult.CacheMiss(null, false);
        } else if (!withNodeContent.coversMessages(sortedItems)) {
            cacheHitResult = new CacheHitResult.CacheMiss(null, false);
        } else {
            int countPrev = cacheStore3.countPrev(j, false);
            Logger2.verbose(TextBuilders.withValue(countPrev, "prevCount: ", ", prevSize: ").append(messageLoadParams.prevSize).toString());
            if (!withNodeContent.prevSyncDone && countPrev < messageLoadParams.prevSize) {
                cacheHitResult = new CacheHitResult.CacheMiss(null, false);
            } else {
                // If countNext is at least nextSize the result is a hit without refresh; if it is
                // smaller, the channel is refreshed to see whether the chunk already holds the
                // latest message.
                int countNext = cacheStore3.countNext(j, false);
                Logger2.verbose(TextBuilders.withValue(countNext, "nextCount: ", ", nextSize: ").append(messageLoadParams.nextSize).toString());
                if (countNext < messageLoadParams.nextSize) {
                    try {
                        // refreshChannel replaces collection.channel, so the latest-message check
                        // and its log line both read the refreshed channel.
                        collection.channel = collection.refreshChannel(true);
                        Boolean hasLatest = FeedNodeUtils.withNodeContent(collection.channel, new HasLatestMessageCheck(withNodeContent));
                        boolean hasLatestMessage;
                        // A null answer from the latest-message check counts as false, which gives
                        // a miss with the refresh flag set.
                        if (hasLatest != null) {
                            hasLatestMessage = hasLatest;
                        } else {
                            hasLatestMessage = false;
                        }
                        Logger2.verbose("hasLatestMessage: " + hasLatestMessage + ", latest: "
                                + String.valueOf((Object) FeedNodeUtils.withNodeContent(collection.channel, LatestMessageGetter.INSTANCE)));
                        if (hasLatestMessage) {
                            // When the chunk holds the latest message, the short count after
                            // startTs is accepted, so this is a hit that is still flagged for
                            // refresh.
                            cacheHitResult = new CacheHitResult.CacheHit(true);
                        } else {
                            cacheHitResult = new CacheHitResult.CacheMiss(null, true);
                        }
                    } catch (SendbirdException e) {
                        Logger2.d(">> " + collection.getLogTag() + "::refreshChannel(). e: " + e.a);
                        cacheHitResult = new CacheHitResult.CacheMiss(e, true);
                    }
                } else {
                    cacheHitResult = new CacheHitResult.CacheHit(false);
                }
            }
        }
        LoadType loadType = LoadType.INITIAL_LOAD;
        boolean z = cacheHitResult instanceof CacheHitResult.CacheHit;
        // The hit or miss outcome is recorded against INITIAL_LOAD before any items are applied.
        collection.recordCacheResult(loadType, z ? CacheResult.CACHE_HIT : CacheResult.CACHE_MISS);
        Logger2.verbose("initPolicy=" + initPolicy + ", cacheHitResult=" + cacheHitResult + ", cacheHasNext=" + bool);
        AuthToken loadResult;
        if (z) {
            // A hit applies the store's sorted items with an empty id list, using the hasNext from
            // the cache load.
            ItemCollection itemCollection = new ItemCollection(collection.cacheStore.getSortedItems$sendbird_release(), EmptyIdList.INSTANCE);
            collection.applyItems(bool, itemCollection);
            loadResult = new AuthToken.Left<>(itemCollection);
        } else {
            if (!(cacheHitResult instanceof CacheHitResult.CacheMiss)) {
                Unreachable.fail();
                return null;
            }
            AuthToken apiResult;
            try {
                // Same disposed check as in the cache load, so disposal during the miss path
                // yields a failure result.
                if (collection.isDisposed()) {
                    throw new SendbirdException("Collection has been disposed.", 800600);
                }
                MessageRepository repository = collection.messageRepository;
                long startTs = collection.startTs;
                boolean startBounded = collection.startBounded;
                LoadSource loadSource = LoadSource.EXTERNAL_COLLECTION;
                Logger2.verbose(">> MessageRepository::loadPreviousAndNextWithoutCache()");
                // The API load uses the collection's startTs, the startBounded flag computed at
                // the top, and EXTERNAL_COLLECTION as its source.
                ItemDisplayConfig loaded = repository.loadPreviousAndNextWithoutCache(repository.channel, startTs, repository.params, startBounded, loadSource);
                apiResult = new AuthToken.Left<>(loaded);
            } catch (Exception e) {
                Logger2.logException(e);
                apiResult = new AuthToken.ResultFailure<>(new SendbirdException(0, e));
            }
            if (apiResult instanceof AuthToken.Left) {
                ItemDisplayConfig itemDisplayConfig = (ItemDisplayConfig) ((AuthToken.Left) apiResult).value;
                CacheStore4 cacheStore4 = collection.cacheStore;
                // Only CACHE_AND_REPLACE_BY_API clears the store before prepareMessages runs;
                // every other policy leaves the cached items in place.
                switch (initPolicy) {
                    case CACHE_AND_REPLACE_BY_API:
                        synchronized (cacheStore4) {
                            cacheStore4.items.clear();
                            break;
                        }
                    default:
                        break;
                }
                MessageBatch apiBatch = itemDisplayConfig.messageBatch;
                List<MessageEntry> entries = itemDisplayConfig.entries;
                Logger2.verbose("initialize::api result: " + apiBatch.messages + ", policy: " + initPolicy);
                // The prepared API messages are merged with the entries, and the ids that
                // TransitionFilter collects from those entries become the item collection's id
                // list.
                ArrayList mergeMessages = ChannelCollection.mergeMessages(cacheStore4.prepareMessages(apiBatch.messages), entries);
                ItemCollection itemCollection2 = new ItemCollection(mergeMessages, TransitionFilter.collectSucceededIds(entries));
                // The hasNext applied here comes from the API batch, not from the cache load.
                collection.applyItems(itemDisplayConfig.messageBatch.hasNext, itemCollection2);
                loadResult = new AuthToken.Left<>(itemCollection2);
            } else {
                if (!(apiResult instanceof AuthToken.ResultFailure)) {
                    Unreachable.fail();
                    return null;
                }
                SendbirdException error = (SendbirdException) ((AuthToken.ResultFailure) apiResult).error;
                TimestampHolder syncedTsStart = collection.syncedTsStart;
                TimestampHolder syncedTsEnd = collection.syncedTsEnd;
                int code = error.a;
                CacheStore4 cacheStore5 = collection.cacheStore;
                Logger2.verbose("Failed from api: " + code + ", empty: " + cacheStore5.isEmpty());
                // On API failure with a non-empty store, a chunk that covers the cached messages
                // expands the synced range. Otherwise startTs Long.MAX_VALUE sets both synced
                // bounds to the newest cached createdAt, startTs 0 sets them to the oldest, and
                // any other startTs leaves them as they are. For example, a newest createdAt of
                // 5000 with startTs Long.MAX_VALUE sets start and end to 5000.
                if (!cacheStore5.isEmpty()) {
                    List<BaseMessage3> cachedItems = cacheStore5.getSortedItems$sendbird_release();
                    if (withNodeContent != null && withNodeContent.coversMessages(cachedItems)) {
                        Logger2.d("expanding syncedTs");
                        collection.expandSyncedTs();
                    } else {
                        long startTs = collection.startTs;
                        if (startTs == Long.MAX_VALUE) {
                            StringBuilder sb3 = new StringBuilder("setting syncedTs to latest message[");
                            BaseMessage3 latest = cacheStore5.getLatest();
                            Logger2.d(sb3.append(latest != null ? Long.valueOf(latest.createdAt) : null)
                                    .append("]. (sp=Long.MAX_VALUE)").toString());
                            BaseMessage3 latestMessage = cacheStore5.getLatest();
                            if (latestMessage != null) {
                                syncedTsEnd.update(latestMessage.createdAt);
                                syncedTsStart.update(latestMessage.createdAt);
                            }
                        } else if (startTs == 0L) {
                            StringBuilder sb3 = new StringBuilder("setting syncedTs to oldest message[");
                            BaseMessage3 oldest = cacheStore5.getOldest();
                            Logger2.d(sb3.append(oldest != null ? Long.valueOf(oldest.createdAt) : null).append("]. (sp=0)").toString());
                            BaseMessage3 oldestMessage = cacheStore5.getOldest();
                            if (oldestMessage != null) {
                                syncedTsEnd.update(oldestMessage.createdAt);
                                syncedTsStart.update(oldestMessage.createdAt);
                            }
                        }
                    }
                }
                // The API error is still returned as the load result once the synced range has
                // been adjusted.
                loadResult = new AuthToken.ResultFailure<>(error);
            }
        }
        // The state becomes INITIALIZED before the result callback is sent, on success and on
        // failure alike.
        collection.updateCacheState(CacheState.INITIALIZED);
        if (loadResult instanceof AuthToken.Left) {
            ItemCollection itemCollection3 = (ItemCollection) ((AuthToken.Left) loadResult).value;
            ThreadUtilsKt.dispatchCallback(new ApiLoadedCallback(itemCollection3), handler);
            List<BaseMessage3> items = itemCollection3.items;
            // A non-empty result is also announced through the collection as EVENT_MESSAGE_SENT
            // with the flag set to true.
            if (!items.isEmpty()) {
                collection.notifyMessages(ChannelEvent.EVENT_MESSAGE_SENT, items, true);
            }
        } else if (loadResult instanceof AuthToken.ResultFailure) {
            ThreadUtilsKt.dispatchCallback(new ExceptionCallback((AuthToken.ResultFailure) loadResult), handler);
        }
        // onInitializeFinished runs after the result callback and before the refresh notification.
        collection.onInitializeFinished();
        // When shouldRefresh() is true, a hit or a miss with no error sends CHANNEL_REFRESH with a
        // null error, and a miss with an error sends it only when the exception's a field is in
        // ErrorCodeSet.codes, otherwise nothing. When shouldRefresh() is false,
        // notifyChannelEventSimple sends CHANNEL_REFRESH.
        if (cacheHitResult.shouldRefresh()) {
            if (z) {
                collection.notifyChannelEvent(ChannelEvent.CHANNEL_REFRESH, ChatEvent.NoArgEventB.instance, null);
            } else if (cacheHitResult instanceof CacheHitResult.CacheMiss) {
                SendbirdException sendbirdException = ((CacheHitResult.CacheMiss) cacheHitResult).error;
                if (sendbirdException == null) {
                    collection.notifyChannelEvent(ChannelEvent.CHANNEL_REFRESH, ChatEvent.NoArgEventB.instance, null);
                } else if (ErrorCodeSet.codes.contains(sendbirdException.a)) {
                    collection.notifyChannelEvent(ChannelEvent.CHANNEL_REFRESH, ChatEvent.NoArgEventB.instance, sendbirdException);
                }
            }
        } else {
            collection.notifyChannelEventSimple(ChannelEvent.CHANNEL_REFRESH, ChatEvent.NoArgEventB.instance);
        }
        return Unit.INSTANCE;
    }
}
