/*
 * Passes any VideoFrameProcessingException from the error callback to Logger3.e under the
 * DebugViewShaderProgram tag.
 */
package unnamed;

import androidx.media3.common.VideoFrameProcessingException;

public final class DebugViewErrorListener implements androidx.media3.effect.l.a {
    @Override
    public final void a(VideoFrameProcessingException videoFrameProcessingException) {
        Logger3.e("DebugViewShaderProgram", "Exception caught by errorListener.", videoFrameProcessingException);
    }
}
