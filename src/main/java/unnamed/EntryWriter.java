/*
 * Writes one map entry as a nested message. It opens the message, writes the key field as bytes or
 * as a string, writes the value field through the value codec, and closes the message.
 */
package unnamed;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.util.function.BiConsumer;

public final class EntryWriter implements BiConsumer {
    public final CodedWriter writer;
    public final ProtoFieldInfo info;
    public final WriterContext context;

    public EntryWriter(CodedWriter writer, ProtoFieldInfo info, WriterContext context) {
        this.writer = writer;
        this.info = info;
        this.context = context;
    }

    @Override
    public final void accept(Object object, Object object2) {
        CodedWriter writer = this.writer;
        ProtoFieldInfo info = this.info;
        WriterContext context = this.context;
        KeyedCollection entry = (KeyedCollection) object;
        try {
            // The message is opened with the context's current size before any field is written;
            // endMessage must follow the fields.
            writer.beginMessage(info, context.currentSize());
            if (entry.getKey().isEmpty()) {
                // An empty key is not written.
                ProtoFieldInfo keyField = Base642.keyField;
            } else if (entry instanceof ByteKeyedEntry) {
                // Entries that carry raw key bytes write them directly instead of encoding the key
                // as a string.
                byte[] key = ((ByteKeyedEntry) entry).keyBytes();
                writer.writeBytes(Base642.keyField, key);
            } else {
                writer.writeString(Base642.keyField, entry.getKey(), context);
            }
            writer.writeValue(Base642.valueField, entry, object2, EntryCodecs.ValueCodec.instance, context);
            writer.endMessage();
            return;
        } catch (IOException e) {
            // BiConsumer.accept cannot throw checked exceptions, so a write failure is rethrown
            // unchecked and endMessage is not reached.
            throw new UncheckedIOException(e);
        }
    }
}
