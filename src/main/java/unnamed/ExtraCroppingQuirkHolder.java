/*
 * At construction, caches whatever the shared config holds for the CameraX ExtraCroppingQuirk
 * class.
 */
package unnamed;

import androidx.camera.camera2.internal.compat.quirk.ExtraCroppingQuirk;

public final class ExtraCroppingQuirkHolder {
    public final ExtraCroppingQuirk quirk;

    public ExtraCroppingQuirkHolder() {
        ExtraCroppingQuirk found = (ExtraCroppingQuirk) AppConfigHolder.sharedConfig.get(ExtraCroppingQuirk.class);
        this.quirk = found;
    }
}
