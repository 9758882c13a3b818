/*
 * Reads one V from a j2a reader given a float scale; reading may fail with IOException.
 */
package unnamed;

import java.io.IOException;

public interface StreamParser<V> {
    V parse(j2a reader, float scale) throws IOException;
}
