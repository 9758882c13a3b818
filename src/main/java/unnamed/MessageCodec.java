/*
 * Singleton with three roles: it sizes and writes a message made of attribute metadata, a repeated
 * element list and a label; it builds a ByteBuffer loader factory from a query context; and it
 * writes a ByteBuffer to a file. Sizing and writing share state through the WriterContext.
 * computeSize registers the metadata that writeFields later looks up, so computeSize must run
 * first on the same context.
 */
package unnamed;

import android.util.Log;

import java.io.File;
import java.io.IOException;
import java.nio.ByteBuffer;
import java.util.List;

public final class MessageCodec implements MapEntryCodec, Encoder, ValueMapper2 {
    public static final MessageCodec INSTANCE = new MessageCodec();

    @Override
    public int computeSize(Object o, Object o2, WriterContext writerContext) {
        NamedAttributes attributes = (NamedAttributes) o;
        List list = (List) o2;

        AttributesMeta meta = AttributesMeta.of(attributes);
        writerContext.register(meta);

        // The sizes of the three fields are added in the same order that writeFields writes them;
        // keep both methods in step.
        int size = MessageSizes.sizeOfField(FieldNumbers.META, meta);
        size += ProtoSizes.sizeOfRepeated(FieldNumbers.ITEMS, list, ValueCodecs.ELEMENT, writerContext);
        size += ProtoSizes.sizeOfString(FieldNumbers.LABEL, attributes.getLabel(), writerContext);
        return size;
    }

    @Override
    public Object apply(QueryContext context) {
        return new ByteBufferLoaderFactory.Factory(context.resolve(ByteBufferModel.class));
    }

    @Override
    public boolean encode(Object o, File file, Options options) {
        ByteBuffer data = (ByteBuffer) o;

        try {
            ByteBufferUtil.toFile(data, file);
            return true;
        } catch (IOException e) {
            if (Log.isLoggable("ByteBufferEncoder", Log.DEBUG)) {
                Log.d("ByteBufferEncoder", "Failed to write data", e);
            }
        }
        return false;
    }

    @Override
    public void writeFields(CodedWriter writer, Object o, Object o2, WriterContext writerContext) throws IOException {
        NamedAttributes attributes = (NamedAttributes) o;
        List list = (List) o2;

        // Reuses the metadata registered by computeSize instead of rebuilding it from the
        // attributes.
        AttributesMeta meta = writerContext.lookup(AttributesMeta.class);

        writer.writeMessage(FieldNumbers.META, meta);
        writer.writeRepeated(FieldNumbers.ITEMS, list, ValueCodecs.ELEMENT, writerContext);
        writer.writeString(FieldNumbers.LABEL, attributes.getLabel(), writerContext);
    }
}
