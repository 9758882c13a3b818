/*
 * Appends each key to a shared StringJoiner as key=fixed text; the second argument is never read,
 * so the joined output never contains the values.
 */
package unnamed;

import java.util.StringJoiner;
import java.util.function.BiConsumer;

public final class AttributeJoiner implements BiConsumer {

    public final StringJoiner joiner;

    public AttributeJoiner(StringJoiner stringJoiner) {
        this.joiner = stringJoiner;
    }

    @Override
    public final void accept(final Object obj, Object obj2) {
        final String key = (String) obj;
        this.joiner.add(key + '=' + "OBFUSCATED");
    }
}
