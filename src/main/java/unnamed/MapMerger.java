/*
 * mergeInto returns map with other's entries put into it. With an empty other, the same map comes
 * back untouched; a map that is not mutable is replaced by its mutableCopy() before the put.
 */
package unnamed;

import java.util.AbstractMap;

public final class MapMerger {

    public static final FieldMap mergeInto(Object map, Object other) {
        FieldMap result = (FieldMap) map;
        AbstractMap source = (FieldMap) other;

        if (!source.isEmpty()) {
            if (!result.isMutable) {
                result = result.mutableCopy();
            }

            result.ensureMutable();

            if (!source.isEmpty()) {
                result.putAll(source);
            }
        }

        return result;
    }
}
