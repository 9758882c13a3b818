/*
 * Base for messages that report their encoded size and write their fields through a CodedWriter.
 * writeTo wraps the stream in a StreamCodedWriter and closes that writer when writing ends.
 */
package unnamed;

import java.io.IOException;
import java.io.OutputStream;

public abstract class SerializableMessage {
    public abstract int getSerializedSize();

    /**
     * Serializes the message and writes it to {@code stream}.
     */
    public final void writeTo(OutputStream stream) throws IOException {
        try (StreamCodedWriter writer = new StreamCodedWriter(stream)) {
            writeFields(writer);
        }
    }

    public abstract void writeFields(CodedWriter writer) throws IOException;
}
