/*
 * Returns, through the OptionalModuleApi interface, the optional features given at construction.
 */
package unnamed;

import com.google.android.gms.common.Feature;
import com.google.android.gms.common.api.OptionalModuleApi;

public final class OptionalFeaturesApi implements OptionalModuleApi {
    public final Feature[] optionalFeatures;

    public OptionalFeaturesApi(Feature[] optionalFeatures) {
        this.optionalFeatures = optionalFeatures;
    }

    @Override
    public final Feature[] getOptionalFeatures() {
        Feature feature = FeatureConstants.FEATURE;
        // Returns the stored array itself, so every caller sees the same instance.
        return this.optionalFeatures;
    }
}
