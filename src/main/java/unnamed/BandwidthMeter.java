/*
 * Declares a source of bandwidth estimates. Listeners are registered together with the Handler
 * they are meant to be called on, and are removed by passing the listener. Each sample reports
 * elapsed milliseconds, bytes moved and the current estimate.
 */
package unnamed;

import android.os.Handler;

import java.util.concurrent.CopyOnWriteArrayList;

public interface BandwidthMeter {
    void addEventListener(Handler handler, EventListener eventListener);

    StatsCollector getStatsCollector();

    long getBitrateEstimate();

    public interface EventListener {
        void onBandwidthSample(int elapsedMs, long bytesTransferred, long bitrateEstimate);

        final class ListenerRegistry {

            /**
             * A copy-on-write list lets code iterate over the holders while other threads add or
             * remove entries, because each iteration sees a snapshot.
             */
            public final CopyOnWriteArrayList<ListenerHolder> listeners = new CopyOnWriteArrayList<>();

            public static final class ListenerHolder {

                public final Handler handler;
                public final EventListener listener;
                /**
                 * This is the only mutable field of a holder, and it starts false.
                 */
                public boolean released;

                public ListenerHolder(Handler handler, EventListener eventListener) {
                    this.handler = handler;
                    this.listener = eventListener;
                }
            }
        }
    }

    void removeEventListener(EventListener eventListener);
}
