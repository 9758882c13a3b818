/*
 * Handles a pause request for an encoder according to its current state ordinal. In state 1 it
 * logs, records an open-ended pause range and moves to PAUSED. In state 4 it moves to
 * PENDING_START_PAUSED. States 6 and 8 report that the encoder is released. States 0, 2, 3, 5 and
 * 7 ignore the request.
 */
package unnamed;

import android.util.Range;

public final class PauseEncoderTask implements Runnable {
    public final EncoderController encoder;
    public final long pauseTimeUs;

    public PauseEncoderTask(EncoderController encoderController, long j) {
        this.encoder = encoderController;
        this.pauseTimeUs = j;
    }

    @Override // java.lang.Runnable
    public final void run() {
        EncoderController encoderController = this.encoder;
        // The cases match on ordinals, so reordering EncoderState's constants changes what each
        // branch does.
        switch (encoderController.state.ordinal()) {
            case 0:
            case 2:
            case 3:
            case 5:
            case 7:
                return;
            case 1:
                AppLogger2.debug(encoderController.tag, "Pause on ".concat(TimeFormatter.format(this.pauseTimeUs)));
                // The upper bound Long.MAX_VALUE leaves the range open; a pause at 5000000 µs
                // gives [5000000, Long.MAX_VALUE]. It is appended last, so pauses stay in request
                // order.
                encoderController.pauses.addLast(Range.create(this.pauseTimeUs, Long.MAX_VALUE));
                encoderController.setState(EncoderController.EncoderState.PAUSED);
                return;
            case 4:
                encoderController.setState(EncoderController.EncoderState.PENDING_START_PAUSED);
                return;
            case 6:
            case 8:
                CoroutineErrors.report("Encoder is released");
                return;
            default:
                StateUtil.reportUnknown(encoderController.state, "Unknown state: ");
                return;
        }
    }
}
