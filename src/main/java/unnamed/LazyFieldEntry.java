/*
 * Map entry view that passes keys through from a wrapped entry and unwraps its v5n values when
 * read. Writes accept only e6n values, which are stored in a new v5n.
 */
package unnamed;

import java.util.Map;

public final class LazyFieldEntry implements Map.Entry {
    public final Map.Entry $entry;

    public LazyFieldEntry(Map.Entry entry) {
        this.$entry = entry;
    }

    @Override
    public final Object getKey() {
        return this.$entry.getKey();
    }

    @Override
    public final Object getValue() {
        v5n value = (v5n) this.$entry.getValue();
        if (value == null) {
            return null;
        }
        return value.a();
    }

    @Override
    public final Object setValue(Object obj) {
        if (obj instanceof e6n) {
            Map.Entry entry = this.$entry;
            // The old wrapper's d is read before the replacement is stored, so the caller gets the
            // value that was there before.
            e6n previous = ((v5n) entry.getValue()).d;
            entry.setValue(new v5n((e6n) obj));
            return previous;
        }
        // For any non-e6n value, the message is passed to ao1.a and null is returned; the wrapped
        // entry is left unchanged.
        ao1.a("Lazy field only supports MessageLite values.");
        return null;
    }
}
