/*
 * A callback that receives a frame's two long values, an ActionPayload and its MediaFormat.
 */
package unnamed;

import android.media.MediaFormat;

public interface MediaFrameListener {
    void onFrame(long j, long j2, ActionPayload actionPayload, MediaFormat mediaFormat);
}
