/*
 * Acts as a capture-result checker that delegates to CaptureChecker.checkResult with the flag
 * true, and as a consumer that calls release on the given object's b.
 */
package unnamed;

import android.hardware.camera2.TotalCaptureResult;

public final class CaptureResultFilter implements CaptureChecker.ResultListener.Checker, ValueConsumer {
    @Override
    public boolean check(TotalCaptureResult totalCaptureResult) {
        return CaptureChecker.checkResult(totalCaptureResult, true);
    }

    @Override
    public void accept(Object obj) {
        ((androidx.media3.exoplayer.source.o.b) obj).b.release();
    }
}
