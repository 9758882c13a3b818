/*
 * Serialises one object into a byte stream by looking up an encoder for its class and giving it a
 * ProtoWriterContext that carries the output stream and all three encoder tables, so nested values
 * can be encoded through the same context.
 */
package unnamed;

import com.google.firebase.encoders.EncodingException;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.HashMap;

/**
 * Encodes objects into a byte stream using the encoder registered for their class.
 */
public final class DataEncoder {
    public final HashMap objectEncoders;
    public final HashMap valueEncoders;
    public final ProtoEncoder<Object> fallbackEncoder;

    public DataEncoder(HashMap hashMap, HashMap hashMap2, UnknownTypeEncoder unknownTypeEncoder) {
        this.objectEncoders = hashMap;
        this.valueEncoders = hashMap2;
        this.fallbackEncoder = unknownTypeEncoder;
    }

    public final void encode(Object obj, ByteArrayOutputStream byteArrayOutputStream) throws IOException {
        Object defaultValue = ProtoWriterContext.DEFAULT_VALUE;
        HashMap valueEncoders = this.valueEncoders;
        ProtoEncoder<Object> fallbackEncoder = this.fallbackEncoder;
        HashMap objectEncoders = this.objectEncoders;
        ProtoWriterContext context = new ProtoWriterContext(byteArrayOutputStream, objectEncoders, valueEncoders, fallbackEncoder);
        // A null object writes nothing and returns normally, even though the context was already
        // created.
        if (obj == null) {
            return;
        }
        // Lookup uses the exact runtime class, so a subclass without its own entry throws
        // EncodingException even if its parent is registered.
        BaseEncoder encoder = (ProtoEncoder) objectEncoders.get(obj.getClass());
        if (encoder == null) {
            String message = "No encoder for " + String.valueOf(obj.getClass());
            throw new EncodingException(message);
        }
        encoder.encode(obj, context);
    }

    public static final class Builder implements ConfigurationBuilder<Builder> {
        public static final UnknownTypeEncoder DEFAULT_CONFIG = new UnknownTypeEncoder();
    }
}
