/*
 * Capture-result check that matches nothing: every TotalCaptureResult, null included, yields
 * false.
 */
package unnamed;

import android.hardware.camera2.TotalCaptureResult;

public final class NoCaptureResultFilter implements CaptureFlow.ResultCheck {
    @Override
    public final boolean matches(TotalCaptureResult totalCaptureResult) {
        return false;
    }
}
