/*
 * Encodes one key/value pair as two fields: the key as field 1 and the value as field 2, each
 * typed by the held EntryMetadata. computeSerializedSize adds the two element sizes for those same
 * tags, and writeTo writes them key first, so the two methods must stay in step.
 */
package unnamed;

import java.io.IOException;

public final class PairFieldCodec {
    public final EntryMetadata pair;

    public PairFieldCodec(WireFieldType keyType, WireFieldType valueType, EntryDefaultValue defaultValue) {
        this.pair = new EntryMetadata(keyType, valueType, defaultValue);
    }

    public static int computeSerializedSize(EntryMetadata metadata, Object obj, Object obj2) {
        return FieldSetCodec.computeElementSize(metadata.keyType, 1, obj) + FieldSetCodec.computeElementSize(metadata.valueType, 2, obj2);
    }

    public static void writeTo(CodedOutput output, EntryMetadata metadata, Object obj, Object obj2) throws IOException {
        FieldSetCodec.writeElement(output, metadata.keyType, 1, obj);
        FieldSetCodec.writeElement(output, metadata.valueType, 2, obj2);
    }

    public final EntryMetadata getPair() {
        return this.pair;
    }
}
