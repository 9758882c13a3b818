/*
 * Helpers for devices with TorchIsClosedAfterImageCapturingQuirk; whether the quirk is present is
 * read once when each instance is built. copyWithFlashOff rebuilds a capture config with the same
 * template, surfaces and options, plus FLASH_MODE 0, which is FLASH_MODE_OFF. isTorchEnabled
 * reports whether any request sets FLASH_MODE 2, which is FLASH_MODE_TORCH.
 */
package unnamed;

import android.hardware.camera2.CaptureRequest;

import androidx.camera.camera2.internal.compat.quirk.TorchIsClosedAfterImageCapturingQuirk;
import androidx.camera.core.impl.DeferrableSurface;

import java.util.ArrayList;
import java.util.Collections;

public final class TorchFlashQuirkHelper {
  public final boolean hasTorchQuirk = AppConfigHolder.sharedConfig.getQuirk(TorchIsClosedAfterImageCapturingQuirk.class) != null;

  public static androidx.camera.core.impl.i copyWithFlashOff(androidx.camera.core.impl.i sessionConfig) {
    androidx.camera.core.impl.i.a sessionBuilder = new androidx.camera.core.impl.i.a();
    sessionBuilder.c = sessionConfig.c;

    for (DeferrableSurface surface : Collections.unmodifiableList(sessionConfig.a_4))
    {
      sessionBuilder.d(surface);
    }

    // The original options are added first, and the flash-off bundle after them.
    sessionBuilder.c(sessionConfig.b);
    androidx.camera.core.impl.s options = androidx.camera.core.impl.s.W();
    CaptureRequest.Key<Integer> flashKey = CaptureRequest.FLASH_MODE;
    Integer offInt = 0;
    options.Z(Camera2Config.toOption(flashKey), offInt);
    Camera2Config config = new Camera2Config(androidx.camera.core.impl.t.V(options));
    sessionBuilder.c(config);
    return sessionBuilder.e();
  }

  public final boolean isTorchEnabled(ArrayList requests, boolean turnedOn) {
    // Returns false without scanning when the quirk is absent or turnedOn is false. An empty
    // request list also gives false.
    if (this.hasTorchQuirk && turnedOn)
    {
      for (CaptureRequest request : (ArrayList<CaptureRequest>) requests)
      {
        Integer flashMode = request.get(CaptureRequest.FLASH_MODE);
        // A request whose FLASH_MODE value is null does not count as torch.
        if (flashMode != null && flashMode.intValue() == 2)
        {
          return true;
        }
      }
    }

    return false;
  }
}
