package unnamed;

import java.io.IOException;

/**
 * Computes the encoded size of a T and writes it. Writing may fail with IOException.
 */
public interface MessageSerializer<T> {
    int getSerializedSize(T input, WriterContext context);

    void writeTo(CodedWriter output, T input, WriterContext context) throws IOException;
}
