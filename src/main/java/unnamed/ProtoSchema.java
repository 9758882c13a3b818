package unnamed;

import java.io.IOException;

/**
 * Per-message-type operations for protocol-buffer-style messages: parsing from bytes or a reader,
 * writing, sizing, hashing, equality, creating, merging, making immutable and checking
 * initialization.
 */
public interface ProtoSchema<T> {
    void parseFromBytes(Object message, byte[] bArr, int i, int i2, ParseRegisters registers) throws IOException;

    void writeTo(Object message, ProtoWriter writer) throws IOException;

    int computeHash(ProtoMessage message);

    int computeSize(ProtoMessage message);

    void mergeFromReader(Object message, ProtoReader reader, ExtensionLookup extensions) throws IOException;

    boolean isEqual(ProtoMessage first, ProtoMessage second);

    ProtoMessage newInstance();

    void merge(Object target, Object source);

    void makeImmutable(Object message);

    boolean isInitialized(Object message);
}
