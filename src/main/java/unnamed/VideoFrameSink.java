/*
 * A VideoSink that also takes frame timestamps, with a nested factory that creates one from
 * context, color info, listener, debug source, executor and effects, and may throw
 * VideoFrameProcessingException.
 */
package unnamed;

import android.content.Context;

import androidx.media3.common.VideoFrameProcessingException;

import java.util.List;

public interface VideoFrameSink extends VideoSink {

    interface VideoFrameProcessorFactory {
        VideoFrameSink create(Context context, ColorInfo colorInfo, VideoSink.Listener listener, DebugViewSource debugViewSource, CallbackExecutor callbackExecutor, List effects) throws VideoFrameProcessingException;
    }

    void registerTimestamp(long timestamp);
}
