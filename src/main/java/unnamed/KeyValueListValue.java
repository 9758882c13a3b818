/*
 * Wraps a list of keyed values as a raw item. It formats the list as a bracketed, comma-separated
 * string, and bases equality and hashing on the list itself.
 */
package unnamed;

import java.util.List;
import java.util.Objects;
import java.util.stream.Collectors;

public final class KeyValueListValue implements RawItem {
    public final List<KeyedValue2> values;

    public KeyValueListValue(List<KeyedValue2> list) {
        this.values = list;
    }

    @Override // unnamed.RawItem
    public final String asString() {
        // Each entry goes through KeyValueFormatter; an empty list yields "[]".
        return this.values.stream().map(new KeyValueFormatter()).collect(Collectors.joining(", ", "[", "]"));
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Any RawItem whose getValue() equals this list counts as equal, not only another
        // KeyValueListValue.
        if ((obj instanceof RawItem) && Objects.equals(this.values, ((RawItem) obj).getValue())) {
            return true;
        }
        return false;
    }

    @Override // unnamed.RawItem
    public final ValueType getType() {
        return ValueType.KEY_VALUE_LIST;
    }

    @Override // unnamed.RawItem
    public final Object getValue() {
        return this.values;
    }

    @Override
    public final int hashCode() {
        // Delegating to the list keeps the hash consistent with equals for instances of this
        // class.
        return this.values.hashCode();
    }

    @Override
    public final String toString() {
        return "KeyValueList{" + asString() + "}";
    }
}
