/*
 * Drains the sync manager's params deque on the caller's thread. For each entry it looks up the
 * channel and picks a sync according to the params' lifecycle step and the channel's existing
 * message chunk. It then stores that sync in the manager, broadcasts start and finish events
 * around it, and runs it with the manager's k.
 */
package unnamed;

import com.sendbird.android.exception.SendbirdException;

import java.util.concurrent.Callable;
import java.util.concurrent.LinkedBlockingDeque;

import kotlin.Unit;

public final class MessageSyncTask implements Callable {
    /**
     * Receives the exception from a failed sync before it is rethrown.
     */
    public final wah errorHolder;
    public final ufc syncManager;
    /**
     * Holds the params entry most recently taken from the queue.
     */
    public final wah resultHolder;

    public MessageSyncTask(ufc syncManager, wah resultHolder, wah errorHolder) {
        this.syncManager = syncManager;
        this.resultHolder = resultHolder;
        this.errorHolder = errorHolder;
    }

    // Runs one message sync per queued params entry until the queue is empty.
    @Override
    public final Object call() throws SendbirdException {
        final wah errorHolder = this.errorHolder;
        while (true) {
            final ufc syncManager = this.syncManager;
            // The queue is read anew each iteration, so entries added while syncs run are also
            // processed.
            final LinkedBlockingDeque queue = syncManager.i;
            final sn1 eventBroadcaster = syncManager.e;
            final String channelUrl = syncManager.c;
            final qfc params = (qfc) queue.poll();
            // poll() does not block, so an empty queue ends the task with Unit.INSTANCE.
            if (params == null) {
                return Unit.INSTANCE;
            }
            nmb.b("sync params: " + params);
            this.resultHolder.a = params;
            // The channel is looked up again for each entry.
            final v11 channel = di2.i(syncManager.b, syncManager.d, true, syncManager.c, true, false, false, 48);
            nmb.b("run for channel " + channel.l() + ", " + System.identityHashCode(channel));
            cgc lifecycleStep = params.b;
            hfc runningMessageSync = null;
            switch (lifecycleStep) {
                // Runs the tfc task on h, then decides whether a constructor-triggered sync is
                // needed.
                case CONSTRUCTOR: {
                    nmb.b("MessageSyncRunner:startChangeLogsSync(" + channelUrl + ")");
                    zx9.g(syncManager.h, new tfc(syncManager));
                    final mac messageChunk = (mac) rw6.a(channel, vfc.h);
                    nmb.b("backSyncFromConstructor. params: " + params + ", chunk: " + messageChunk);
                    if (!(params instanceof mfc)) {
                        break;
                    }
                    mfc createParams = (mfc) params;
                    // Example: with chunk.b 1000, startingTs 900 runs nothing, while 1200 starts
                    // eq4 from 1200.
                    if (messageChunk != null && createParams.c <= messageChunk.b) {
                        nmb.b("run(" + channelUrl + ") unhandled. triggered from constructor. messageChunk: " + messageChunk + ", startingTs: " + createParams.c);
                        break;
                    }
                    nmb.b("run(" + channelUrl + ") Doesn't have chunk (" + messageChunk + ") or " + createParams.c + " later than " + (messageChunk == null ? null : Long.valueOf(messageChunk.b)));
                    runningMessageSync = new eq4(syncManager.a, syncManager.b, channel, createParams.c, new j76.a<>(1), new j76.a<>(1));
                    break;
                }
                case FETCH: {
                    // A fetch never starts a sync. Only lfc params pass xfc to rw6.a for this
                    // channel.
                    mac messageChunk = rw6.a(channel, yfc.g);
                    nmb.b("backSyncFromFetch. params: " + params + ", chunk: " + messageChunk);
                    if (params instanceof lfc) {
                        lfc fetchParams = (lfc) params;
                        nmb.b("extending chunk from fetched list. chunk: " + fetchParams.c);
                        rw6.a(channel, new xfc(fetchParams, syncManager, channel));
                    }
                    break;
                }
                case DISPOSE: {
                    mac messageChunk = rw6.a(channel, wfc.g);
                    nmb.b("backSyncFromDispose. params: " + params + ", chunk: " + messageChunk);
                    // With no chunk, an mfc starts eq4 from its c. With a chunk, a bgc starts pq6
                    // over -1 to its c, for example -1 to 5000.
                    if (messageChunk == null) {
                        if (!(params instanceof mfc)) {
                            break;
                        }
                        mfc createParams = (mfc) params;
                        nmb.b("run(" + channelUrl + ") Doesn't have chunk. create new chunk from " + createParams.c);
                        runningMessageSync = new eq4(syncManager.a, syncManager.b, channel, createParams.c, new j76.a<>(1), new j76.a<>(1));
                    } else {
                        if (!(params instanceof bgc)) {
                            break;
                        }
                        long endTs = ((bgc) params).c;
                        nmb.b("run(" + channelUrl + ") Extend chunk. [-1, " + endTs + ']');
                        v1j apiClient = syncManager.a;
                        di2 channelManager = syncManager.b;
                        j76.b startBound = new j76.b<>(-1L);
                        j76.b endBound = new j76.b<>(endTs);
                        apiClient.getClass();
                        channelManager.getClass();
                        runningMessageSync = new pq6(apiClient, channelManager, channel, -1L, startBound, endBound);
                    }
                    break;
                }
                // Any other step calls q.a() and ends the task with null.
                default:
                    q.a();
                    return null;
            }
            // A break without a chosen sync leaves null here, so j is cleared and g is not called.
            syncManager.j = runningMessageSync;
            nmb.b("runningMessageSync=" + syncManager.j);
            try {
                // Broadcast before the sync runs.
                eventBroadcaster.b(new zfc(1));
                jb1 messageSync = syncManager.j;
                if (messageSync != null) {
                    messageSync.g(syncManager.k);
                }
            } catch (Exception e) {
                errorHolder.a = e;
                throw e;
            } finally {
                // Sent even after a failure, carrying the params and the error holder.
                eventBroadcaster.b(new wj2(syncManager, params, errorHolder));
            }
        }
    }
}
