/*
 * Captures the details of a failed media load so they can be delivered to each listener later.
 * accept casts its argument to the media source listener and calls Z. Z receives the dispatcher's
 * a and b values, followed by the load info, media info, IOException and canceled flag.
 */
package unnamed;

import java.io.IOException;

public final class LoadErrorNotifier implements ResultConsumer {
    public final MediaLoadInfo mediaLoadData;
    public final androidx.media3.exoplayer.source.i.a mediaPeriodId;
    public final IOException error;
    public final LoadInfo loadEventInfo;
    public final boolean wasCanceled;

    public LoadErrorNotifier(androidx.media3.exoplayer.source.i.a eventDispatcher, LoadInfo loadInfo, MediaLoadInfo mediaLoadInfo, IOException iOException, boolean z) {
        this.mediaPeriodId = eventDispatcher;
        this.loadEventInfo = loadInfo;
        this.mediaLoadData = mediaLoadInfo;
        this.error = iOException;
        this.wasCanceled = z;
    }

    @Override
    public final void accept(Object obj) {
        // The argument must be a source listener, or the cast throws ClassCastException.
        androidx.media3.exoplayer.source.i listener = (androidx.media3.exoplayer.source.i) obj;
        androidx.media3.exoplayer.source.i.a mediaPeriodId = this.mediaPeriodId;
        listener.Z(mediaPeriodId.a, mediaPeriodId.b, this.loadEventInfo, this.mediaLoadData, this.error, this.wasCanceled);
    }
}
