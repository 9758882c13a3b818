/*
 * HashMap of attribute keys to values that holds at most capacity distinct keys and counts each
 * non-null put. Null values are dropped uncounted, and each stored value first passes through
 * AttributeValues.a with valueLimit.
 */
package unnamed;

import java.util.HashMap;

public final class AttributeMap extends HashMap<AttributeKey<?>, Object> implements AttributeContainer {
    private static final long serialVersionUID = -5072696312123632376L;
    public final long capacity;
    public int addedValueCount = 0;
    public final int valueLimit;

    public AttributeMap(long j, int i) {
        this.capacity = j;
        this.valueLimit = i;
    }

    @Override
    public final Object put(AttributeKey<?> attributeKey, Object obj) {
        if (obj == null) {
            return null;
        }
        // Counted before the capacity check, so rejected puts count too. With capacity 2 and two
        // keys already stored, a third key raises addedValueCount, stores nothing and returns
        // null. Replacing an existing key is still allowed.
        this.addedValueCount++;
        if (size() < this.capacity || containsKey(attributeKey)) {
            return super.put(attributeKey, AttributeValues.a(this.valueLimit, obj));
        }
        return null;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("AttributesMap{data=");
        sb.append(super.toString());
        sb.append(", capacity=");
        sb.append(this.capacity);
        sb.append(", totalAddedValues=");
        return sb.append(this.addedValueCount).append('}').toString();
    }
}
