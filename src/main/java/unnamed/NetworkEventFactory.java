/*
 * Creates a new NetworkEvent.Builder on each call, for recording media network metrics.
 */
package unnamed;

import android.media.metrics.NetworkEvent;

public final class NetworkEventFactory {

    public static NetworkEvent.Builder createBuilder() {
        return new NetworkEvent.Builder();
    }
}
