/*
 * List view over the values of a CompactHashMap. get reads position i of the map's values array,
 * so indices follow the map's internal storage order.
 */
package unnamed;

import java.util.Objects;

public final class IndexedValues2 extends IndexedValuesBase {
    public final CompactHashMap source;

    public IndexedValues2(CompactHashMap compactHashMap) {
        super(compactHashMap);
        Objects.requireNonNull(compactHashMap);
        this.source = compactHashMap;
    }

    @Override
    public final Object get(int i) {
        return this.source.values()[i];
    }
}
