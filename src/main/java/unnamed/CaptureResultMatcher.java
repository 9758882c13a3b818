/*
 * Passes each TotalCaptureResult to CaptureChecker.check with false. combineHash adds seed to the
 * list's hash and then multiplies, wrapping on overflow. For example, hash 5, seed 2 and
 * multiplier 31 give 217.
 */
package unnamed;

import android.hardware.camera2.TotalCaptureResult;

import java.util.List;

public final class CaptureResultMatcher implements CaptureChecker.ResultListener.Checker {
  public static int combineHash(int seed, int multiplier, List list) {
    return (list.hashCode() + seed) * multiplier;
  }

  @Override public boolean check(TotalCaptureResult result) {
    return CaptureChecker.check(result, false);
  }
}
