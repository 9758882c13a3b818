/*
 * Wraps a coded writer, registers itself as that writer's message writer, and writes nested
 * messages as length-delimited fields.
 */
package unnamed;

import java.io.IOException;

public final class MessageWriter {
    public final CodedWriter writer;

    public MessageWriter(CodedWriter codedWriter) {
        byte[] bytes = ProtoUtil.BYTES;
        this.writer = codedWriter;
        codedWriter.messageWriter = this;
    }

    public final void writeMessage(int i, Object obj, Schema schema) throws IOException {
        ProtoMessage message = (ProtoMessage) obj;
        CodedWriter codedWriter = this.writer;
        // length-delimited field: tag, size, then the message body
        codedWriter.writeTag(i, 2);
        // The size is computed first because the length prefix must come before the body.
        codedWriter.writeVarint(message.getSerializedSize(schema));
        schema.writeTo(message, this);
    }
}
