/*
 * A hash map from attribute keys to values that caps how many distinct keys it holds and wraps
 * each stored value using a fixed value type. Both build and store copy every entry into a fresh
 * ParameterBuilder.
 */
package unnamed;

import java.util.HashMap;

public final class ExtendedAttributesMap extends HashMap<AttributeKeyConvertible<?>, Object> implements ExtendedAttributes {
    private static final long serialVersionUID = -2674974862318200501L;
    public final long capacity;
    /**
     * Counts every non-null put, including the ones dropped because the map is at capacity.
     */
    public int totalAddedValues = 0;
    public final int valueType;

    public ExtendedAttributesMap(long capacity, int valueType) {
        this.capacity = capacity;
        this.valueType = valueType;
    }

    public final ParameterSet build() {
        ParameterBuilder parameterBuilder = new ParameterBuilder();
        super.forEach(new EntryConsumer(parameterBuilder));
        return parameterBuilder.build();
    }

    @Override
    public final Object put(AttributeKeyConvertible<?> attributeKey, Object obj) {
        // Null values are neither stored nor counted.
        if (obj == null) {
            return null;
        }
        this.totalAddedValues++;
        // At capacity, new keys are dropped but existing keys can still be replaced. For example,
        // with capacity 2 and keys a and b stored, put(c) returns null and leaves the map
        // unchanged, while put(a) overwrites a's value.
        if (size() >= this.capacity && !containsKey(attributeKey)) {
            return null;
        }
        return super.put(attributeKey, ValueWrapper.wrap(this.valueType, obj));
    }

    @Override
    public final AttributeContainer store() {
        ParameterBuilder parameterBuilder = new ParameterBuilder();
        super.forEach(new EntryConsumer(parameterBuilder));
        return parameterBuilder.build().store();
    }

    @Override
    public final String toString() {
        return "ExtendedAttributesMap{data=" + super.toString() + ", capacity=" + this.capacity + ", totalAddedValues=" + this.totalAddedValues + '}';
    }
}
