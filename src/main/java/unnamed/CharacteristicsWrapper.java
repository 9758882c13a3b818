/*
 * Final subclass that hands the given CameraCharacteristics to CharacteristicsBase and adds no
 * behavior of its own.
 */
package unnamed;

import android.hardware.camera2.CameraCharacteristics;

public final class CharacteristicsWrapper extends CharacteristicsBase {
    public CharacteristicsWrapper(CameraCharacteristics characteristics) {
        super(characteristics);
    }
}
