/*
 * Supplies a frame processor factory by building one with the DefaultVideoFrameProcessor Factory
 * Builder; any Exception is logged and turned into a null result.
 */
package unnamed;

import androidx.media3.effect.DefaultVideoFrameProcessor;

public final class VideoFrameProcessorFactory implements ValueSupplier {

    // Builds the default frame processor factory through reflection
    @Override // unnamed.ValueSupplier
    public final Object get() {
        try {
            Object newInstance = DefaultVideoFrameProcessor.Factory.Builder.class.getConstructor(null).newInstance(null);
            Object invoke = DefaultVideoFrameProcessor.Factory.Builder.class.getMethod("build", null).invoke(newInstance, null);
            // A null from build throws here and a wrong type fails the cast below; both are
            // caught, giving null.
            invoke.getClass();
            return (VideoFrameProcessing.Factory) invoke;
        } catch (Exception e) {
            RemoteConfigSuccessHandler.logError(e);
            return null;
        }
    }
}
