/*
 * Computes the encoded size of an attribute key-value entry and writes it in a protobuf wire
 * layout. The key is written as a string field and skipped when empty, followed by the value as a
 * nested field encoded by AttributeValueCodec. The nested codec picks the value field from the
 * ordinal of the key's AttributeType: string, bool, 64-bit integer, double, or one of four array
 * types passed on to ArrayValueCodec. Each computeSerializedSize branch mirrors the matching
 * writeTo branch, so a change to one must be made in the other, or the computed size and the
 * written bytes disagree.
 */
package unnamed;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.List;

public final class MapEntryCodec2 implements MapEntryCodec {
    public static final MapEntryCodec2 INSTANCE = new MapEntryCodec2();

    /**
     * Both methods cast the value object to the Java type implied by the key's type ordinal, so a
     * mismatched value throws ClassCastException.
     */
    public static final class AttributeValueCodec implements MapEntryCodec {
        public static final AttributeValueCodec INSTANCE = new AttributeValueCodec();

        @Override
        public final int computeSerializedSize(Object obj, Object obj2, WriterContext writerContext) {
            AttributeType type = ((AttributeKey) obj).getType();
            switch (type.ordinal()) {
                case 0: {
                    String string = (String) obj2;
                    return ProtoSizes.sizeOfString(AttributeValueFields.stringValue, string, writerContext);
                }
                case 1: {
                    Boolean bool = (Boolean) obj2;
                    int tagSize = AttributeValueFields.boolValue.tagSize;
                    // This is only a null check; a bool takes one byte after its tag, so a 1-byte
                    // tag gives 2 bytes in all.
                    bool.getClass();
                    return tagSize + 1;
                }
                case 2: {
                    Long l = (Long) obj2;
                    int tagSize = AttributeValueFields.intValue.tagSize;
                    // The size depends on the value because the integer is written as a varint.
                    return VarintSizes.sizeOfInt64(l) + tagSize;
                }
                case 3: {
                    Double d = (Double) obj2;
                    int tagSize = AttributeValueFields.doubleValue.tagSize;
                    d.getClass();
                    // A double takes 8 fixed bytes, so with a 1-byte tag the field is 9 bytes.
                    return tagSize + 8;
                }
                case 4:
                case 5:
                case 6:
                case 7:
                    // Ordinals 4 to 7 share one array field, and the type itself is passed along
                    // to ArrayValueCodec.
                    return ProtoSizes.sizeOfMap(AttributeValueFields.arrayValue, type, (List) obj2, ArrayValueCodec.INSTANCE, writerContext);
                default:
                    AssertionSupport.fail("Unsupported attribute type.");
                    // If fail returns, an unsupported type counts as 0 bytes here and writes
                    // nothing in writeTo.
                    return 0;
            }
        }

        @Override
        public final void writeTo(CodedWriter codedWriter, Object obj, Object obj2, WriterContext writerContext) throws IOException {
            AttributeType type = ((AttributeKey) obj).getType();
            switch (type.ordinal()) {
                case 0: {
                    String str = (String) obj2;
                    codedWriter.writeString(AttributeValueFields.stringValue, str, writerContext);
                    return;
                }
                case 1: {
                    Boolean bool = (Boolean) obj2;
                    codedWriter.writeBool(AttributeValueFields.boolValue, bool);
                    return;
                }
                case 2: {
                    Long l = (Long) obj2;
                    codedWriter.writeInt64(AttributeValueFields.intValue, l);
                    return;
                }
                case 3: {
                    Double d = (Double) obj2;
                    codedWriter.writeDouble(AttributeValueFields.doubleValue, d);
                    return;
                }
                case 4:
                case 5:
                case 6:
                case 7:
                    codedWriter.writeMap(AttributeValueFields.arrayValue, type, (List) obj2, ArrayValueCodec.INSTANCE, writerContext);
                    return;
                default:
                    AssertionSupport.fail("Unsupported attribute type.");
                    return;
            }
        }
    }

    @Override
    public final int computeSerializedSize(Object obj, Object obj2, WriterContext writerContext) {
        AttributeKey attributeKey = (AttributeKey) obj;
        int iSizeOfKey;
        // An empty key adds no bytes, matching writeTo, which then omits the key field.
        if (!attributeKey.getKey().isEmpty()) {
            if (attributeKey instanceof CachedAttributeKey) {
                CachedAttributeKey cachedKey = (CachedAttributeKey) attributeKey;
                // Encode the key once and reuse the cached bytes.
                byte[] keyBytes = cachedKey.keyBytes;
                // The cache is filled by whichever of this method or writeTo runs first, and both
                // encode the same keyName as UTF-8.
                if (keyBytes == null) {
                    keyBytes = cachedKey.keyName.getBytes(StandardCharsets.UTF_8);
                    cachedKey.keyBytes = keyBytes;
                }
                iSizeOfKey = ByteSizes.sizeOfBytes(AttributeFields.key, keyBytes);
            } else {
                iSizeOfKey = ProtoSizes.sizeOfString(AttributeFields.key, attributeKey.getKey(), writerContext);
            }
        } else {
            iSizeOfKey = 0;
        }
        // The total is key size plus value size; writeTo emits the key first, which does not
        // change the sum.
        return ProtoSizes.sizeOfMap(AttributeFields.value, attributeKey, obj2, AttributeValueCodec.INSTANCE, writerContext) + iSizeOfKey;
    }

    @Override
    public final void writeTo(CodedWriter codedWriter, Object obj, Object obj2, WriterContext writerContext) throws IOException {
        AttributeKey attributeKey = (AttributeKey) obj;
        if (!attributeKey.getKey().isEmpty()) {
            if (attributeKey instanceof CachedAttributeKey) {
                CachedAttributeKey cachedKey = (CachedAttributeKey) attributeKey;
                byte[] keyBytes = cachedKey.keyBytes;
                if (keyBytes == null) {
                    keyBytes = cachedKey.keyName.getBytes(StandardCharsets.UTF_8);
                    cachedKey.keyBytes = keyBytes;
                }
                codedWriter.writeBytes(AttributeFields.key, keyBytes);
            } else {
                codedWriter.writeString(AttributeFields.key, attributeKey.getKey(), writerContext);
            }
        }
        // The value field is written even when the key is empty.
        codedWriter.writeMap(AttributeFields.value, attributeKey, obj2, AttributeValueCodec.INSTANCE, writerContext);
    }
}
