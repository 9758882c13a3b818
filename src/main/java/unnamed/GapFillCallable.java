/*
 * Background task that brings a channel's cached message window up to date with the server and
 * returns Unit on every path. It first ensures the collection is loaded, then takes one of two
 * paths. With an empty cache, it loads messages around the base timestamp, retrying on failure,
 * and sets hasPrev and hasNext. With a filled cache, it asks the repository whether the gap
 * between the cache and the tracked oldest and latest timestamps is huge, then either reports that
 * or merges the returned messages. Item changes reach listeners through dispatchCallback, and
 * further ranges are requested through fillGap and fillRange.
 */
package unnamed;

import android.util.Log;

import com.sendbird.android.exception.SendbirdException;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutionException;

import kotlin.Pair;
import kotlin.Unit;

public final class GapFillCallable implements Callable {
    public final ChannelCollection $channel;

    public GapFillCallable(ChannelCollection channelCollection) {
        this.$channel = channelCollection;
    }

    @Override // java.util.concurrent.Callable
    public final Object call() throws InterruptedException, ExecutionException {
        ChannelCollection channelCollection = this.$channel;
        // A SendbirdException from loading ends the task at once with Unit, so neither path runs.
        try {
            channelCollection.ensureLoaded();
        } catch (SendbirdException e) {
            return Unit.INSTANCE;
        }
        // size() is never negative, so this branch means the cache is empty.
        if (channelCollection.cache.items.size() <= 0) {
            long baseTs = channelCollection.baseTs;
            Logger2.debug("fillPreviousAndNextBlocking(). baseTs: " + baseTs);
            int i = 0;
            // Stays null only if an exception is thrown before the load result is read; that null
            // is what keeps the loop running.
            List<BaseMessage3> messages = null;
            // Makes up to three attempts: each caught exception raises i, and the loop ends once
            // messages is set or i reaches 3. For example, two failures and then a success leave i
            // = 2 and stop. Three failures leave i = 3 with messages null, which is logged as size
            // -1. An exception thrown after messages is set does not cause another attempt.
            do {
                try {
                    boolean hasNext = channelCollection.hasNext;
                    Logger2.debug(">> MessageRepository::loadPreviousAndNextWithoutCache()");
                    // Loads messages on both sides of baseTs, passing the current hasNext and
                    // tagging the request as an internal gap fill.
                    LoadMessagesResult loadPreviousAndNextWithoutCache = channelCollection.repository.loadMessages(channelCollection.repository.channel, baseTs, channelCollection.repository.params, hasNext, MessageSource.INTERNAL_FILL_GAP);
                    channelCollection.updateLoadState(LoadType.GAP_CHECK, CacheResult.CACHE_FETCH);
                    Logger2.debug("fillPreviousAndNextBlocking(). messages result: " + loadPreviousAndNextWithoutCache.messagesResult);
                    messages = loadPreviousAndNextWithoutCache.messagesResult.messages;
                    if (!messages.isEmpty()) {
                        long oldestTs = MessageCollectionUtils.getOldestTs2(messages);
                        long latestTs = MessageCollectionUtils.getLatestTs2(messages);
                        Logger2.info("fillPreviousAndNextBlocking(). oldestTS: " + oldestTs + ", latestTs: " + latestTs);
                        // The returned page's oldest and latest timestamps are handed to the
                        // trackers before items are built.
                        channelCollection.oldestTracker.updateOldest(oldestTs);
                        channelCollection.latestTracker.updateLatest(latestTs);
                        ArrayList buildItems = ChannelCollection.buildItems(channelCollection.cache.wrap(messages), loadPreviousAndNextWithoutCache.items);
                        // Older messages are assumed to remain when the cache's countFrom(baseTs)
                        // is at least prevLimit. For example, prevLimit 40 with a count of 40
                        // gives true; a count of 39 gives false.
                        channelCollection.hasPrev = channelCollection.cache.countFrom(baseTs, false) >= channelCollection.params.prevLimit;
                        // With prefetch on, hasNext is left as it is. If hasNext is already false,
                        // a gap is filled from the newest cached message up to Long.MAX_VALUE.
                        if (channelCollection.prefetch) {
                            if (!channelCollection.hasNext) {
                                BaseMessage3 currentLatest = channelCollection.cache.getCurrentLatest();
                                if (currentLatest != null) {
                                    channelCollection.fillGap(currentLatest.createdAt, Long.MAX_VALUE, true);
                                }
                            }
                        } else {
                            // Without prefetch, a hasNext supplied by the server wins. Otherwise a
                            // true flag is recomputed from countTo(baseTs) against nextLimit, and
                            // a false flag stays false.
                            Boolean bool = loadPreviousAndNextWithoutCache.messagesResult.hasNext;
                            if (bool != null) {
                                channelCollection.hasNext = bool.booleanValue();
                            } else if (channelCollection.hasNext) {
                                Logger2.debug("manual hasNext");
                                channelCollection.hasNext = channelCollection.cache.countTo(baseTs, false) >= channelCollection.params.nextLimit;
                            }
                        }
                        // Each callback is sent only for a non-empty list: first the built items,
                        // then the ids that TransitionFilter collects from the result items.
                        if (!buildItems.isEmpty()) {
                            ThreadUtilsKt.dispatchCallback(new ItemsUpdateAction(channelCollection, buildItems), channelCollection);
                        }
                        ArrayList collectSucceededIds = TransitionFilter.collectSucceededIds(loadPreviousAndNextWithoutCache.items);
                        if (!collectSucceededIds.isEmpty()) {
                            ThreadUtilsKt.dispatchCallback(new SucceededUpdateAction(channelCollection, collectSucceededIds), channelCollection);
                        }
                    } else {
                        // An empty page means nothing lies on either side of baseTs, so both
                        // paging flags are cleared.
                        channelCollection.hasPrev = false;
                        channelCollection.hasNext = false;
                    }
                } catch (Exception e) {
                    Logger2.error(e);
                    i++;
                }
                Logger2.info("++ results size=" + (messages != null ? messages.size() : -1) + ", retry count=" + i);
            } while (messages == null && i < 3);
        } else {
            long trackedOldestTs = channelCollection.oldestTracker.get();
            long trackedLatestTs = channelCollection.latestTracker.get();
            // The cache is non-empty here, so its oldest message's createdAt gives the lower
            // bound.
            BaseMessage3 oldest = channelCollection.cache.getOldest();
            long oldestCreatedAt = oldest.createdAt;
            long latestCreatedAt;
            // While newer pages remain, the newest cached message gives the upper bound; otherwise
            // Long.MAX_VALUE leaves it open.
            if (channelCollection.hasNext) {
                BaseMessage3 currentLatest2 = channelCollection.cache.getCurrentLatest();
                latestCreatedAt = currentLatest2.createdAt;
            } else {
                latestCreatedAt = Long.MAX_VALUE;
            }
            boolean hasNext = channelCollection.hasNext;
            // The server check runs when there is no next page or when the tracked range does not
            // cover the cache. For example, trackedOldestTs 1000 against a cached oldest of 900,
            // or trackedLatestTs 1500 against a cached latest of 2000. Because of the !hasNext
            // test, the else branch is reached only with hasNext true.
            if (!hasNext || trackedOldestTs > oldestCreatedAt || trackedLatestTs < latestCreatedAt) {
                try {
                    // For each side, the params carry both bounds and the cached count from the
                    // tracked timestamp, with the flag set to true.
                    GapCheckParams gapCheckParams = new GapCheckParams(channelCollection.baseChannel.getUrl(), channelCollection.baseChannel.getChannelType(), oldestCreatedAt, trackedOldestTs, channelCollection.cache.countFrom(trackedOldestTs, true), trackedLatestTs, latestCreatedAt, channelCollection.cache.countTo(trackedLatestTs, true));
                    Pair pair = channelCollection.repository.checkHugeGap2(gapCheckParams);
                    // first is the huge-gap verdict. second may be null, so the log lines and the
                    // branches below check it before use.
                    boolean booleanValue = (Boolean) pair.getFirst();
                    GapFillResult gapFillResult = (GapFillResult) pair.getSecond();
                    Logger2.info("internalCheckHugeGapAndFillGap(). hugeGap: " + booleanValue + ", hasMore: [" + (gapFillResult != null ? Boolean.valueOf(gapFillResult.hasPrev) : null) + ", " + (gapFillResult != null ? Boolean.valueOf(gapFillResult.hasNext) : null) + ']');
                    StringBuilder sb = new StringBuilder("size: [");
                    sb.append(gapFillResult != null ? Integer.valueOf(gapFillResult.previous.size()) : null);
                    sb.append(", ");
                    sb.append(gapFillResult != null ? Integer.valueOf(gapFillResult.next.size()) : null);
                    sb.append(']');
                    Logger2.info(sb.toString());
                    channelCollection.updateLoadState(LoadType.GAP_CHECK, CacheResult.CACHE_FETCH);
                    // A huge gap is only reported through HugeGapAction; no messages are merged
                    // and no further fill runs.
                    if (booleanValue) {
                        ThreadUtilsKt.dispatchCallback(new HugeGapAction(channelCollection), channelCollection);
                    } else if (gapFillResult == null) {
                        // No huge gap and no result ends the task with no further fill.
                        return Unit.INSTANCE;
                    } else {
                        if (!gapFillResult.previous.isEmpty()) {
                            channelCollection.oldestTracker.updateOldest(MessageCollectionUtils.getOldestTs2(gapFillResult.previous));
                        }
                        if (!gapFillResult.next.isEmpty()) {
                            channelCollection.latestTracker.updateLatest(MessageCollectionUtils.getLatestTs2(gapFillResult.next));
                        }
                        // Next messages are added before previous ones; the combined list is
                        // wrapped by the cache and built against the result items.
                        ArrayList arrayList = new ArrayList();
                        arrayList.addAll(gapFillResult.next);
                        arrayList.addAll(gapFillResult.previous);
                        if (!arrayList.isEmpty()) {
                            ArrayList buildItems2 = ChannelCollection.buildItems(channelCollection.cache.wrap(arrayList), gapFillResult.items);
                            if (!buildItems2.isEmpty()) {
                                ThreadUtilsKt.dispatchCallback(new SendFillMessageAction(channelCollection, buildItems2), channelCollection);
                            }
                            ArrayList collectSucceededIds2 = TransitionFilter.collectSucceededIds(gapFillResult.items);
                            if (!collectSucceededIds2.isEmpty()) {
                                ThreadUtilsKt.dispatchCallback(new MessageSentEventHandler(channelCollection, collectSucceededIds2), channelCollection);
                            }
                        }
                        boolean hasMoreNext = gapFillResult.hasNext;
                        // Forward fill runs from the updated latest tracker up to latestCreatedAt
                        // when the server reports more next messages or prefetch is on. The last
                        // argument is true only when no more next messages were reported.
                        if (hasMoreNext || channelCollection.prefetch) {
                            channelCollection.fillGap(channelCollection.latestTracker.get(), latestCreatedAt, !hasMoreNext);
                        }
                        // Backward fill spans from the cached oldest to the updated oldest
                        // tracker.
                        if (gapFillResult.hasPrev) {
                            channelCollection.fillRange(oldestCreatedAt, channelCollection.oldestTracker.get());
                        }
                    }
                } catch (SendbirdException e) {
                    Logger2.info("hugegap exception: " + Log.getStackTraceString(e));
                    Logger2.info("Manually filling gap.");
                    // When the check fails, gaps are filled locally: forward only if prefetch is
                    // on, and backward always. Here fillRange is given the tracked oldest first
                    // and the cached oldest second.
                    if (channelCollection.prefetch) {
                        channelCollection.fillGap(channelCollection.latestTracker.get(), latestCreatedAt, true);
                    }
                    channelCollection.fillRange(channelCollection.oldestTracker.get(), oldestCreatedAt);
                }
            } else if (hasNext) {
                Logger2.debug("internalCheckHugeGapAndFillGap(). messages synced. prefetching");
                // The tracked range already covers the cache, so only a prefetch fill from the
                // tracked latest runs, and only if prefetch is enabled.
                if (channelCollection.prefetch) {
                    channelCollection.fillGap(trackedLatestTs, latestCreatedAt, true);
                }
            }
        }
        return Unit.INSTANCE;
    }
}
