/*
 * Reads one length-prefixed message from a byte stream. parseDelimitedFrom decodes the varint
 * length byte by byte, wraps the stream with that length in a CodedInputStream, and hands it to
 * the subclass's parsePartialFrom. It then checks the last tag and the initialization state; on
 * either failure the partly built message is attached to the thrown
 * InvalidProtocolBufferException.
 */
package unnamed;

import java.io.ByteArrayInputStream;
import java.io.IOException;

import kotlin.reflect.jvm.internal.impl.protobuf.InvalidProtocolBufferException;
import kotlin.reflect.jvm.internal.impl.protobuf.UninitializedMessageException;

public abstract class AbstractParser<MessageType extends Message3> implements Parser<MessageType> {
    // Buộc khởi tạo lớp ExtensionLookup.
    static {
        int initialId = ExtensionLookup.INITIAL_ID;
    }

    /**
     * Null and fully initialized messages pass through. Any other message raises an
     * InvalidProtocolBufferException that carries the text of an UninitializedMessageException and
     * holds the message in its field a.
     */
    public static void checkMessageInitialized(Message3 message) throws InvalidProtocolBufferException {
        if (message != null && !message.isInitialized()) {
            Throwable invalidProtocolBufferException = message instanceof ReadableMessage
                    ? new UninitializedMessageException() : new UninitializedMessageException();

            InvalidProtocolBufferException invalidProtocolBufferException2 = new InvalidProtocolBufferException(invalidProtocolBufferException.getMessage());
            invalidProtocolBufferException2.a = message;
            throw invalidProtocolBufferException2;
        }
    }

    public final Message3 parseDelimitedFrom(ByteArrayInputStream byteArrayInputStream, ExtensionLookup extensionRegistry) throws InvalidProtocolBufferException {
        int readRawVarint32;
        Message3 parsePartialDelimitedFrom;
        try {
            int read = byteArrayInputStream.read();
            // An end of stream before the first length byte means there is no message, so null is
            // returned rather than an error. An end of stream after that byte throws.
            if (read == -1) {
                return null;
            }
            // Đọc độ dài dạng varint; các bit vượt quá 32 bị bỏ qua.
            if ((read & 128) != 0) {
                // Bit 7 marks that more bytes follow, and only the low seven bits carry data.
                // Example: bytes 0xAC 0x02 give 0x2C = 44, then 44 | (2 << 7) = 300, and the clear
                // top bit of 0x02 ends the loop.
                read &= 127;
                int i = 7;
                varint:
                while (true) {
                    // Once the shift reaches 35, five bytes have been read. Up to five more are
                    // read and dropped until one arrives without bit 7, so a varint longer than
                    // ten bytes is rejected as malformed.
                    if (i >= 32) {
                        for (; i < 64; i += 7) {
                            int read2 = byteArrayInputStream.read();
                            if (read2 == -1) {
                                throw InvalidProtocolBufferException.a();
                            }
                            if ((read2 & 128) == 0) {
                                break varint;
                            }
                        }
                        throw new InvalidProtocolBufferException("CodedInputStream encountered a malformed varint.");
                    }
                    int read3 = byteArrayInputStream.read();
                    if (read3 == -1) {
                        throw InvalidProtocolBufferException.a();
                    }
                    read |= (read3 & 127) << i;
                    if ((read3 & 128) == 0) {
                        break;
                    }
                    i += 7;
                }
            }
            readRawVarint32 = read;
        } catch (IOException e) {
            throw new InvalidProtocolBufferException(e.getMessage());
        }
        CodedInputStream codedInputStream = new CodedInputStream(new ReadableMessage.ReadableBuilder.LimitedInput(byteArrayInputStream, readRawVarint32));
        parsePartialDelimitedFrom = (Message3) parsePartialFrom(codedInputStream, extensionRegistry);
        try {
            // The last-tag check runs before the initialization check. If it fails, the partly
            // parsed message is attached to the exception before it is rethrown.
            codedInputStream.checkLastTagWas(0);
        } catch (InvalidProtocolBufferException invalidProtocolBufferException) {
            invalidProtocolBufferException.a = parsePartialDelimitedFrom;
            throw invalidProtocolBufferException;
        }
        checkMessageInitialized(parsePartialDelimitedFrom);
        return parsePartialDelimitedFrom;
    }
}
