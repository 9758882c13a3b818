/*
 * Captures event info, a load event, load data and a count, and on accept passes them to method S
 * of the given listener. The listener must cast to androidx.media3.exoplayer.source.i, and the a
 * and b fields of eventInfo go first.
 */
package unnamed;

public final class SourceSetupConsumer implements ResultConsumer {

        public final androidx.media3.exoplayer.source.i.a eventInfo;
        public final LoadData mediaLoadData;
        public final LoadEvent eventDispatcher;
        public final int count;

        public SourceSetupConsumer(androidx.media3.exoplayer.source.i.a eventInfo, LoadEvent eventDispatcher, LoadData mediaLoadData, int count) {
          this.eventInfo = eventInfo;
          this.eventDispatcher = eventDispatcher;
          this.mediaLoadData = mediaLoadData;
          this.count = count;
        }

  @Override
        public void accept(Object listener) {
            ((androidx.media3.exoplayer.source.i) listener).S(this.eventInfo.a, this.eventInfo.b, this.eventDispatcher, this.mediaLoadData, this.count);
        }
}
