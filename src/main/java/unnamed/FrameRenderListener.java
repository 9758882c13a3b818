/*
 * Forwards MediaCodec frame-rendered callbacks to a VideoCodecRenderer.FrameCallbackHolder.
 * Depending on the platform SDK level, it either posts a message to the holder's handler or calls
 * the holder directly.
 */
package unnamed;

import android.media.MediaCodec;
import android.os.Handler;
import android.os.Message;

public final class FrameRenderListener implements MediaCodec.OnFrameRenderedListener {
    public final VideoCodecRenderer.FrameCallbackHolder callbackHolder;

    public FrameRenderListener(androidx.media3.exoplayer.mediacodec.a adapter, VideoCodecRenderer.FrameCallbackHolder frameCallbackHolder) {
        this.callbackHolder = frameCallbackHolder;
    }

    @Override // android.media.MediaCodec.OnFrameRenderedListener
    public final void onFrameRendered(MediaCodec mediaCodec, long presentationTimeUs, long nanoTime) {
        VideoCodecRenderer.FrameCallbackHolder frameCallbackHolder = this.callbackHolder;
        Handler handler = frameCallbackHolder.handler;
        // Below SDK 30 the timestamp goes through the handler as message 0, posted ahead of any
        // queued work, split into its high and low 32 bits. For example, presentationTimeUs
        // 0x100000005 becomes arg1 1 and arg2 5.
        if (MathUtils.SDK_INT < 30) {
            // The 64-bit timestamp is split into the two int arguments of the message
            handler.sendMessageAtFrontOfQueue(Message.obtain(handler, 0, (int) (presentationTimeUs >> 32), (int) presentationTimeUs));
        } else {
            // From SDK 30 on, the holder gets the timestamp directly on the thread that delivered
            // the callback, with no message.
            frameCallbackHolder.handleFrameRendered(presentationTimeUs);
        }
    }
}
