/*
 * Loads a chat channel for a message collection and decides whether the collection must reload
 * from its starting point. The channel fetch and reload run only while the shared isActive flag is
 * set. A failed fetch is logged and treated as having no channel, so it also triggers a reload.
 * The final call on channelLoader runs in every case, even when the flag is cleared.
 */
package unnamed;

import com.sendbird.android.exception.SendbirdException;

import java.util.concurrent.Callable;

import kotlin.Unit;

public final class GetChannelTask
implements Callable {
    public final AppContext activeFlag;
    public final ChannelCollection request;
    public final di2 channelLoader;

    public GetChannelTask(AppContext appContext, ChannelCollection channelCollection, di2 channelManager) {
        this.activeFlag = appContext;
        this.request = channelCollection;
        this.channelLoader = channelManager;
    }

    @Override
    public final Object call() {
        ChannelCollection channelCollection = this.request;
        // The starting point is read once, before the active check, and is reused for both the log
        // line and the reload event.
        long l2 = channelCollection.startingPoint;
        if (this.activeFlag.isActive.get()) {
            mac messageChunk;
            v11 baseChannel;
            try {
                baseChannel = di2.i(channelCollection.channelManager, channelCollection.channelRequest.c(), true, channelCollection.channelRequest.l(), true, false, false, 48);
            }
            catch (SendbirdException sendbirdException) {
                Logger2.d("get channel failed: " + sendbirdException);
                baseChannel = null;
            }
            if (baseChannel != null) {
                ChunkSelector chunkSelector = ChunkSelector.DEFAULT;
                messageChunk = FeedNodeUtils.withNodeContent(baseChannel, chunkSelector);
            } else {
                messageChunk = null;
            }
            Logger2.b("startingPoint: " + l2 + ", messageChunk: " + messageChunk);
            // Reload from the starting point when no cached chunk covers it.
            if (messageChunk == null || l2 > messageChunk.rangeEnd) {
                ChannelProcessRequests channelProcessRequests = channelCollection.channelRequest;
                LifecycleStep lifecycleStep = LifecycleStep.CONSTRUCTOR;
                channelCollection.enqueue(new CollectionLoadEvent(channelProcessRequests, lifecycleStep, l2));
            }
        }
        // Sits outside the isActive block, so it also runs for an inactive collection.
        this.channelLoader.j().x(this.request.channelRequest.l());
        return Unit.INSTANCE;
    }
}
