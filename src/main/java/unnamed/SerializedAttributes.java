/*
 * Serializes a resource's attributes once into a byte array and caches the result per resource in
 * a static cache. Later it writes those bytes as a single field, under a key taken from the
 * serialized array. The nested SerializedArray computes its size from its repeated attribute items
 * and writes them as a repeated field.
 */
package unnamed;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.UncheckedIOException;

public final class SerializedAttributes extends AbstractSerializable {
    public static final ResultCache<ResourceBase, SerializedAttributes> cache = new ResultCache<>();
    public final byte[] serializedBytes;
    public final String serializedBytesKey;

    public static SerializedAttributes serialize(ResourceBase resourceBase) {
        ResultCache<ResourceBase, SerializedAttributes> resultCache = cache;
        SerializedAttributes serializedAttributes = resultCache.get(resourceBase);
        // A cached entry for the same resource is returned without serializing again.
        if (serializedAttributes != null) {
            return serializedAttributes;
        }
        SerializedArray serializedArray = new SerializedArray(Attribute.fromAttributes(resourceBase.getAttributes()));
        // The stream starts at the computed serialized size, so the bytes fit without it having to
        // grow.
        ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream(serializedArray.serializedSize);
        try {
            serializedArray.writeBinaryTo(byteArrayOutputStream);
        } catch (IOException e) {
            // An IOException from writing to the in-memory stream is rethrown unchecked, so
            // callers need no throws clause.
            throw new UncheckedIOException("Serialization error, this is likely a bug in OpenTelemetry.", e);
        }
        SerializedAttributes serializedAttributes2 = new SerializedAttributes(FieldSizer.keyOf(serializedArray), byteArrayOutputStream.toByteArray());
        resultCache.put(resourceBase, serializedAttributes2);
        return serializedAttributes2;
    }

    public SerializedAttributes(String str, byte[] bArr) {
        // The superclass gets the raw byte length as its size.
        super(bArr.length);
        this.serializedBytes = bArr;
        this.serializedBytesKey = str;
    }

    @Override
    public final void writeFields(CodedWriter writer) throws IOException {
        writer.writeBytes(this.serializedBytesKey, this.serializedBytes);
    }

    public static final class SerializedArray extends AbstractSerializable {
        public final Attribute[] attributePairs;

        public SerializedArray(Attribute[] aArr) {
            super(FieldSizer.sizeOfRepeated(FieldTags.ITEMS, aArr));
            this.attributePairs = aArr;
        }

        @Override
        public final void writeFields(CodedWriter writer) throws IOException {
            writer.writeRepeated(FieldTags.ITEMS, this.attributePairs);
        }
    }
}
