/*
 * Pairs a size computation with a writer for one key/value entry, both taking a WriterContext.
 */
package unnamed;

import java.io.IOException;

public interface MapEntryCodec<K, V> {
    int computeSize(K key, V value, WriterContext context);

    void writeEntry(CodedWriter writer, K key, V value, WriterContext context)
            throws IOException;
}
