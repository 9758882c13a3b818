/*
 * Gives map entries value semantics: an entry equals any Map.Entry holding an equal key and equal
 * value under Objects.equals, hashes by combining the key and value hashes, and prints as
 * key=value. All three methods read through HashMapEntry's getters and are final, so subclasses
 * supply only the data.
 */
package unnamed;

import java.util.Map;
import java.util.Objects;

public abstract class AbstractMapEntry implements Map.Entry {
    @Override
    public final boolean equals(Object obj) {
        if (obj instanceof Map.Entry) {
            Map.Entry entry = (Map.Entry) obj;
            HashMapEntry hashMapEntry = (HashMapEntry) this;
            // The other side may be any Map.Entry type, so entries of different classes holding
            // the same pair compare equal.
            if (Objects.equals(hashMapEntry.getKey(), entry.getKey()) && Objects.equals(hashMapEntry.getValue(), entry.getValue())) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        HashMapEntry hashMapEntry = (HashMapEntry) this;
        Object key = hashMapEntry.getKey();
        Object value = hashMapEntry.getValue();
        // A null key or value contributes 0; key hash 6 with value hash 3 gives 6 ^ 3 = 5.
        return (key == null ? 0 : key.hashCode()) ^ (value != null ? value.hashCode() : 0);
    }

    @Override
    public final String toString() {
        HashMapEntry hashMapEntry = (HashMapEntry) this;
        String keyText = String.valueOf(hashMapEntry.getKey());
        String valueText = String.valueOf(hashMapEntry.getValue());
        int length = keyText.length();
        int length2 = valueText.length();
        // Capacity is exact: "a" and "bc" give 1 + 1 + 2 = 4 characters.
        StringBuilder sb = new StringBuilder(length + 1 + length2);
        sb.append(keyText);
        sb.append('=');
        sb.append(valueText);
        return sb.toString();
    }
}
