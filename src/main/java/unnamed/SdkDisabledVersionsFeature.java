/*
 * BaseCodec subclass built with the fixed argument 7, whose label is a constant Firebase
 * Performance key string. INSTANCE is a public mutable static field.
 */
package unnamed;

/** Flag for the SDK-disabled versions. */
public final class SdkDisabledVersionsFeature extends BaseCodec {

    /** Codec instance. */
    public static SdkDisabledVersionsFeature INSTANCE;

    public SdkDisabledVersionsFeature() {
        super(7);
    }

    @Override
    public final String getLabel() {
        return "com.google.firebase.perf.SdkDisabledVersions";
    }
}
