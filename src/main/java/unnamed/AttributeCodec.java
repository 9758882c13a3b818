/*
 * Encodes attribute maps as protobuf-style messages in two passes, first sizing and then writing.
 * writeFields and computeFieldsSize walk the same KeyedCollection, using per-entry callbacks for
 * the writing and for the sizing. ValueCodec chooses the value field from the ordinal of the key's
 * type. For nested key/value lists, computeSize stores the inner byte count in a slot of the
 * shared WriterContext, and writeEntry later takes its length prefix from
 * writerContext.nextSize(). The sizing pass therefore has to run before the writing pass and visit
 * entries in the same order.
 */
package unnamed;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.util.List;
import java.util.Objects;

public final class AttributeCodec implements MapEntryCodec<AttributeKeyConvertible<?>, Object> {
    /**
     * The enclosing message is begun and ended even for an empty collection, so an empty map still
     * produces its begin/end pair. The per-entry callback can surface an IOException only wrapped
     * in an UncheckedIOException; the catch unwraps it so callers see the checked IOException
     * declared here.
     */
    public static void writeFields(CodedWriter codedWriter, ProtoFieldInfo protoFieldInfo, KeyedCollection keyedCollection, WriterContext writerContext) throws IOException {
        codedWriter.beginMessage(protoFieldInfo);
        if (!keyedCollection.isEmpty()) {
            try {
                keyedCollection.forEach(new EntryWriter(codedWriter, protoFieldInfo, writerContext));
            } catch (UncheckedIOException e) {
                throw e.getCause();
            }
        }
        codedWriter.endMessage();
    }

    /**
     * An empty collection returns 0 without visiting anything. Otherwise EntrySizer adds each
     * entry's size into the shared one-element array.
     */
    public static int computeFieldsSize(ProtoFieldInfo protoFieldInfo, KeyedCollection keyedCollection, WriterContext writerContext) {
        if (keyedCollection.isEmpty()) {
            return 0;
        }
        // Single-element array so the per-entry callback can accumulate the total.
        int[] total = {0};
        keyedCollection.forEach(new EntrySizer(writerContext, total, protoFieldInfo));
        return total[0];
    }

    /**
     * The switch here must map each type ordinal to the same field as the switch in writeEntry, or
     * the computed sizes will not match the bytes written.
     */
    public static final class ValueCodec implements MapEntryCodec {
        public static final ValueCodec instance = new ValueCodec();

        @Override
        public final int computeSize(Object obj, Object obj2, WriterContext writerContext) {
            AttributeKeyConvertible key = (AttributeKeyConvertible) obj;
            // Ordinal 0 uses the string field, 1 bool, 2 int, 3 double, 4 through 7 the array
            // field, and 8 the nested key/value list field.
            switch (key.getType().ordinal()) {
                case 0:
                    ProtoFieldInfo protoFieldInfo = AnyValueKeys.STRING_VALUE_KEY;
                    String str = (String) obj2;
                    return ProtoSizes.sizeOfString(protoFieldInfo, str, writerContext);
                case 1:
                    ProtoFieldInfo protoFieldInfo2 = AnyValueKeys.BOOL_VALUE_KEY;
                    ((Boolean) obj2).getClass();
                    int baseSize = SizeConstants.BASE_SIZE;
                    // A bool is sized as its tag plus one byte, so a 1-byte tag gives 2.
                    return protoFieldInfo2.tagSize + 1;
                case 2:
                    ProtoFieldInfo protoFieldInfo3 = AnyValueKeys.INT_VALUE_KEY;
                    // An int64 takes a variable-length size from SizeConstants.sizeOf plus its tag
                    // size.
                    return SizeConstants.sizeOf((Long) obj2) + protoFieldInfo3.tagSize;
                case 3:
                    ProtoFieldInfo protoFieldInfo4 = AnyValueKeys.DOUBLE_VALUE_KEY;
                    ((Double) obj2).getClass();
                    int baseSize2 = SizeConstants.BASE_SIZE;
                    // A double is a fixed 8 bytes after its tag, so a 1-byte tag gives 9.
                    return protoFieldInfo4.tagSize + 8;
                case 4:
                case 5:
                case 6:
                case 7:
                    // All four array ordinals share one path: the element type comes from the
                    // key's AttributeInfo, and each list element is sized through ScalarCodec.
                    ProtoFieldInfo arrayKey = AnyValueKeys.ARRAY_VALUE_KEY;
                    AttributeInfo attributeInfo = key.toAttribute();
                    Objects.requireNonNull(attributeInfo);
                    return ProtoSizes.sizeOfMap(arrayKey, attributeInfo.getType(), (List) obj2, ScalarCodec.instance, writerContext);
                case 8:
                    ProtoFieldInfo protoFieldInfo5 = AnyValueKeys.KVLIST_VALUE_KEY;
                    KeyedCollection keyedCollection = (KeyedCollection) obj2;
                    // The slot is reserved before recursing, so nested lists reserve later slots
                    // in visiting order. The total is tag + varint(length) + length; for example,
                    // a 20-byte inner list with a 1-byte tag gives 1 + 1 + 20 = 22.
                    int reserveSlot = writerContext.reserveSlot();
                    int computeSize = AttributeCodec.computeFieldsSize(AttributeFieldInfos.VALUE_FIELD, keyedCollection, writerContext);
                    int tagSize = protoFieldInfo5.tagSize + SizeConstants.varintSize(computeSize) + computeSize;
                    writerContext.sizes[reserveSlot] = computeSize;
                    return tagSize;
                default:
                    // Any other ordinal is reported through Preconditions2.fail, and 0 is returned
                    // if that call comes back.
                    Preconditions2.fail("Unsupported attribute type.");
                    return 0;
            }
        }

        @Override
        public final void writeEntry(CodedWriter codedWriter, Object obj, Object obj4, WriterContext writerContext) throws IOException {
            AttributeKeyConvertible key = (AttributeKeyConvertible) obj;
            switch (key.getType().ordinal()) {
                case 0:
                    codedWriter.writeString(AnyValueKeys.STRING_VALUE_KEY, (String) obj4, writerContext);
                    return;
                case 1:
                    codedWriter.writeBool(AnyValueKeys.BOOL_VALUE_KEY, (Boolean) obj4);
                    return;
                case 2:
                    codedWriter.writeInt64(AnyValueKeys.INT_VALUE_KEY, (Long) obj4);
                    return;
                case 3:
                    codedWriter.writeDouble(AnyValueKeys.DOUBLE_VALUE_KEY, (Double) obj4);
                    return;
                case 4:
                case 5:
                case 6:
                case 7:
                    ProtoFieldInfo arrayKey = AnyValueKeys.ARRAY_VALUE_KEY;
                    AttributeInfo attributeInfo = key.toAttribute();
                    Objects.requireNonNull(attributeInfo);
                    // Arrays are written with the same element type and ScalarCodec that were used
                    // for sizing.
                    codedWriter.writeMap(arrayKey, attributeInfo.getType(), (List) obj4, ScalarCodec.instance, writerContext);
                    return;
                case 8:
                    ProtoFieldInfo protoFieldInfo = AnyValueKeys.KVLIST_VALUE_KEY;
                    KeyedCollection keyedCollection = (KeyedCollection) obj4;
                    codedWriter.getClass();
                    // The length prefix is the inner size that computeSize recorded in its
                    // reserved slot, so this call depends on the earlier sizing pass.
                    codedWriter.beginLengthDelimited(protoFieldInfo, writerContext.nextSize());
                    AttributeCodec.writeFields(codedWriter, AttributeFieldInfos.VALUE_FIELD, keyedCollection, writerContext);
                    codedWriter.endLengthDelimited();
                    return;
                default:
                    // An unsupported ordinal is reported and nothing is written.
                    Preconditions2.fail("Unsupported attribute type.");
                    return;
            }
        }
    }
}
