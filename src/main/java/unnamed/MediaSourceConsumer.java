/*
 * Stores a listener, a period id and load info; when accepted, the passed object has its z method
 * called with the listener's a field, that period id and that load info.
 */
package unnamed;

public final class MediaSourceConsumer implements ResultConsumer {

  public final androidx.media3.exoplayer.source.i.a eventListener;
  public final androidx.media3.exoplayer.source.h.b mediaPeriodId;
  public final MediaLoadInfo loadEventInfo;

  public MediaSourceConsumer(androidx.media3.exoplayer.source.i.a eventListener, androidx.media3.exoplayer.source.h.b mediaPeriodId, MediaLoadInfo loadEventInfo) {
    this.eventListener = eventListener;
    this.mediaPeriodId = mediaPeriodId;
    this.loadEventInfo = loadEventInfo;
  }

  @Override
  public final void accept(Object obj) {
    ((androidx.media3.exoplayer.source.i) obj).z(this.eventListener.a, this.mediaPeriodId, this.loadEventInfo);
  }
}
