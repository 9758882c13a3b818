/*
 * Creates EventTransport encoders for a fixed set of encodings, sharing one buffer pool and
 * runtime config across every transport it builds.
 */
package unnamed;

import java.util.Set;

public final class EncoderFactory implements EncoderFactoryApi {
    public final Set<EventEncoding> supportedEncodings;
    public final EventInternalValue bufferPool;
    public final EventTransportRuntime config;

    public EncoderFactory(Set<EventEncoding> set, EventInternalValue eventInternalValue, EventTransportRuntime eventTransportRuntime) {
        this.supportedEncodings = set;
        this.bufferPool = eventInternalValue;
        this.config = eventTransportRuntime;
    }

    @Override
    public final EventTransport createEncoder(String name, EventEncoding encoding, EventTransformer transformer) {
        // Membership is checked against the set given at construction. An unsupported encoding
        // goes to Failures.illegalArgument, with the encoding and the whole supported set as
        // format arguments.
        if (this.supportedEncodings.contains(encoding)) {
            return new EventTransport<>(this.bufferPool, name, encoding, transformer, this.config);
        }
        Failures.illegalArgument("%s is not supported byt this factory. Supported encodings are: %s.", new Object[]{encoding, this.supportedEncodings});
        return null;
    }
}
