/*
 * Loudness update listener that returns the codec parameters unchanged after making sure the
 * host's delegate is not null.
 */
package unnamed;

import android.media.LoudnessCodecController;
import android.media.MediaCodec;
import android.os.Bundle;

public final class LoudnessUpdateHandler implements LoudnessCodecController.OnLoudnessCodecUpdateListener {
    public final LoudnessCodecHost host;

    public LoudnessUpdateHandler(LoudnessCodecHost host) {
        this.host = host;
    }

    @Override
    public final Bundle onLoudnessCodecUpdate(MediaCodec mediaCodec, Bundle bundle) {
        LoudnessCodecHost codecHost = this.host;
        codecHost.delegate.getClass();
        // Returning the received bundle passes the platform's parameters through as they came.
        return bundle;
    }
}
