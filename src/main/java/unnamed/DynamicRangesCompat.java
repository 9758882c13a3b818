/*
 * Wraps camera dynamic-range capabilities behind the DynamicRangesImpl interface.
 * fromCharacteristics reads the API 33 profiles key and wraps non-null profiles in a
 * DynamicRangeProfilesWrapper. On older releases, or when the key is absent, it returns the shared
 * DefaultDynamicRanges.INSTANCE.
 */
package unnamed;

import android.hardware.camera2.CameraCharacteristics;
import android.hardware.camera2.params.DynamicRangeProfiles;
import android.os.Build;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.Set;

public final class DynamicRangesCompat {

    public final DynamicRangesImpl mImpl;

    /**
     * Gets the {@link DynamicRangesCompat} from a {@link CameraCharacteristicsCompat} object.
     */
    @NonNull
    public static DynamicRangesCompat fromCharacteristics(@NonNull CameraCharacteristicsCompat characteristics) {
        int sdkInt = Build.VERSION.SDK_INT;
        DynamicRangesCompat dynamicRanges = null;
        if (sdkInt >= 33) {
            DynamicRangeProfiles dynamicRangeProfiles =
                    characteristics.get(CameraCharacteristics.REQUEST_AVAILABLE_DYNAMIC_RANGE_PROFILES);
            if (dynamicRangeProfiles != null) {
                // This checkState repeats the version test already passed above, so it cannot fail
                // on this path.
                ConditionChecks.checkState(
                        "DynamicRangeProfiles can only be converted to DynamicRangesCompat on API 33 or higher.",
                        sdkInt >= 33);
                dynamicRanges = new DynamicRangesCompat(new DynamicRangeProfilesWrapper(dynamicRangeProfiles));
            }
        }

        // Example: on API 30, or on API 34 with no profiles key, dynamicRanges stays null and the
        // default instance is returned.
        return dynamicRanges != null ? dynamicRanges : DefaultDynamicRanges.INSTANCE;
    }

    public DynamicRangesCompat(@NonNull DynamicRangesImpl impl) {
        mImpl = impl;
    }

    /**
     * Interface for dynamic ranges implementations.
     */

    public interface DynamicRangesImpl {

        @Nullable
        DynamicRangeProfiles getDynamicRangeProfiles();

        @NonNull
        Set<DynamicRange> getSupportedDynamicRanges();

        @NonNull
        Set<DynamicRange> getCompatibleDynamicRanges(@NonNull DynamicRange dynamicRange);
    }
}
