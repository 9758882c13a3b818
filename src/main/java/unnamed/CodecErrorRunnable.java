/*
 * Runnable that reports a MediaCodec error through the owning encoder, choosing what to do from
 * the encoder's state at the moment it runs rather than when the error arrived.
 */
package unnamed;

import android.media.MediaCodec;

public final class CodecErrorRunnable implements Runnable {

    public final MediaEncoder.CodecCallback owner;

    public final MediaCodec.CodecException error;

    public CodecErrorRunnable(MediaEncoder.CodecCallback codecCallback, MediaCodec.CodecException codecException) {
        this.owner = codecCallback;
        this.error = codecException;
    }

    @Override
    public final void run() {
        MediaEncoder encoder = this.owner.this$0;
        // Ordinals 0, 7 and 8 drop the error silently. Ordinals 1 through 6 forward it to
        // notifyError with code 1 and the exception's message. Any other ordinal goes to
        // StateErrors.unknown.
        switch (encoder.state.ordinal()) {
            case 0:
            case 7:
            case 8:
                break;
            case 1:
            case 2:
            case 3:
            case 4:
            case 5:
            case 6:
                {
                    Throwable throwable = this.error;
                    encoder.notifyError(1, throwable.getMessage(), throwable);
                    break;
                }
            default:
                StateErrors.unknown(encoder.state, "Unknown state: ");
                return;
        }
    }
}
