/*
 * Runnable whose job is chosen by kind. Kind 0 logs that the recording source was still streaming
 * after the 1000 ms wait and, when the deactivate-encoder-surface quirk is registered, deactivates
 * the source. Any other kind calls a() on a DeferrableSurface.
 */
package unnamed;

import androidx.camera.core.impl.DeferrableSurface;
import androidx.camera.video.internal.compat.quirk.DeactivateEncoderSurfaceBeforeStopEncoderQuirk;

public final class RecorderStopTimeoutTask implements Runnable {
  public final int  kind;
  public final Object payload;

  public RecorderStopTimeoutTask(Object payload, int kind) {
    this.kind = kind;
    this.payload = payload;
  }

  @Override
  public final void run() {
    int kind = this.kind;
    Object payload = this.payload;
    switch (kind) {
      case 0: {
        RecordingSource source = (RecordingSource) payload;
        AppLogger2.debug("Recorder", "The source didn't become non-streaming before timeout. Waited 1000ms");
        if (QuirkRegistry.quirks.get(
            DeactivateEncoderSurfaceBeforeStopEncoderQuirk.class) != null) {
          VideoRecorder.deactivateSource(source);
        }
        return;
      }
      default:
        ((DeferrableSurface) payload).a();
        return;
    }
  }
}
