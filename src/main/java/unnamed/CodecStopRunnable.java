/*
 * Runnable that finishes stopping an encoder. Unless the encoder is in ERROR, it stops or flushes
 * the codec. It always runs onStopped, then either releases the encoder or returns it to
 * CONFIGURED. A pending start, paused or not, is then carried out. The order matters: the state
 * read after onStopped decides between release and restart.
 */
package unnamed;

import androidx.camera.video.internal.compat.quirk.StopCodecAfterSurfaceRemovalCrashMediaServerQuirk;

import java.util.ArrayList;

public final class CodecStopRunnable implements Runnable
{
    public final EncoderController encoder;
    public final ArrayList returnedBuffers;
    public final Runnable onStopped;

    public CodecStopRunnable(final EncoderController encoder, final ArrayList returnedBuffers, final Runnable onStopped) {
        this.encoder = encoder;
        this.returnedBuffers = returnedBuffers;
        this.onStopped = onStopped;
    }

    @Override
    public final void run() {
        final EncoderController encoder = this.encoder;
        final ArrayList buffers = this.returnedBuffers;
        final Runnable onStopped = this.onStopped;
        final EncoderController.EncoderState state = encoder.state;
        final EncoderController.EncoderState error = EncoderController.EncoderState.ERROR;
        // In ERROR the codec is not touched, but onStopped and the state handling below still run.
        if (state != error) {
            if (!buffers.isEmpty()) {
                AppLogger2.debug(encoder.tag, "encoded data and input buffers are returned");
            }
            // Surface input may stop or flush without a reset, unless a full reset is required or
            // the device has the StopCodecAfterSurfaceRemovalCrashMediaServerQuirk. quirks.get
            // returns null when that quirk is absent.
            if (encoder.input instanceof EncoderController.SurfaceInput && !encoder.requiresFullReset && DeviceQuirkRegistry.quirks.get(StopCodecAfterSurfaceRemovalCrashMediaServerQuirk.class) == null) {
                final boolean stopInsteadOfFlush = encoder.stopInsteadOfFlush;
                final String tag = encoder.tag;
                if (stopInsteadOfFlush) {
                    AppLogger2.debug(tag, "mMediaCodec.stop()");
                    encoder.mediaCodec.stop();
                }
                else {
                    AppLogger2.debug(tag, "mMediaCodec.flush()");
                    encoder.mediaCodec.flush();
                }
                // Makes the code below skip resetCodec for this path.
                encoder.skipReset = true;
            }
            else {
                AppLogger2.debug(encoder.tag, "mMediaCodec.stop()");
                // Every other input, or the quirk case, always calls stop, and skipReset is left
                // as it was.
                encoder.mediaCodec.stop();
            }
        }
        onStopped.run();
        final EncoderController.EncoderState pendingStartPaused = EncoderController.EncoderState.PENDING_START_PAUSED;
        // Captured before setState(CONFIGURED) overwrites encoder.state, so the checks below see
        // the state left after onStopped ran.
        final EncoderController.EncoderState currentState = encoder.state;
        // A pending release wins. The encoder is released and never set to CONFIGURED.
        if (currentState == EncoderController.EncoderState.PENDING_RELEASE) {
            encoder.releaseInternal();
            return;
        }
        if (!encoder.skipReset) {
            encoder.resetCodec();
        }
        encoder.setState(EncoderController.EncoderState.CONFIGURED);
        // For PENDING_START the encoder is started. For PENDING_START_PAUSED it is started and
        // then paused, in that order. Any other state just stays CONFIGURED.
        if (currentState == EncoderController.EncoderState.PENDING_START || currentState == pendingStartPaused) {
            encoder.startInternal();
            if (currentState == pendingStartPaused) {
                encoder.pauseInternal();
            }
        }
    }
}
