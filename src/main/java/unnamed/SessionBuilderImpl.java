/*
 * A session builder type whose nested Builder produces its result through the inherited factory.
 */
package unnamed;

public final class SessionBuilderImpl extends SessionBuilder implements FeatureMarker {
    public static final class Builder extends SessionBuilder.Builder {
        @Override
        public final BuiltObject build() {
            SessionOptions sessionOptions = new SessionOptions();
            // Each build passes fresh default SessionOptions to factory.create; the result is cast
            // to FeatureMarker, which throws if the factory returns another type.
            return (FeatureMarker) factory.create(sessionOptions);
        }

        public Builder(BuilderParams builderParams, String str) {
            super(builderParams, str);
        }
    }

    public SessionBuilderImpl(InstrumentDescriptor instrumentDescriptor, SessionConfig sessionConfig) {
        super(instrumentDescriptor, sessionConfig);
    }
}
