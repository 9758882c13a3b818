/*
 * Records once, at construction, whether the quirk source contains UseTorchAsFlashQuirk; the final
 * flag cannot change afterwards.
 */
package unnamed;

import androidx.camera.camera2.internal.compat.quirk.UseTorchAsFlashQuirk;

public final class TorchFlashSettings {
    public final boolean useTorchAsFlash;

    public TorchFlashSettings(QuirkSource quirkSource) {
        this.useTorchAsFlash = quirkSource.contains(UseTorchAsFlashQuirk.class);
    }
}
