/*
 * Maps a KeyValueMessage to its value converted by AttributeValues.convert; other input types fail
 * the cast.
 */
package unnamed;

import java.util.function.Function;

public final class ExtraFieldMapper implements Function {
    @Override
    public final Object apply(Object var) {
        return AttributeValues.convert(((KeyValueMessage) var).value);
    }
}
