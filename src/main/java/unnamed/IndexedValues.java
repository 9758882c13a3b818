/*
 * Holds parallel arrays of keys and values of equal length, plus an owner and a tag, and compares
 * or probes them by index.
 */
package unnamed;

import java.util.Objects;

public final class IndexedValues {
    public final ElementKey[] keyArray;
    public final ElementValue[] valueArray;
    public final ElementOwner owner;
    public final Object tag;
    public final int size;

    public IndexedValues(ElementKey[] keyArray, ElementValue[] valueArray, ElementOwner owner, Object tag) {
        // Rejects mismatched lengths, so size is valid for both arrays. The value array is cloned,
        // while the key array is kept as passed.
        InternalChecks.checkArgument(keyArray.length == valueArray.length);
        this.keyArray = keyArray;
        this.valueArray = (ElementValue[]) valueArray.clone();
        this.owner = owner;
        this.tag = tag;
        this.size = keyArray.length;
    }

    /**
     * Compares only slot i of both objects, using null-tolerant equality. i must be below both
     * sizes, or the array access throws.
     */
    public final boolean equalsAt(IndexedValues indexedValues, int i) {
        if (indexedValues == null) {
            return false;
        }
        return Objects.equals(this.keyArray[i], indexedValues.keyArray[i]) && Objects.equals(this.valueArray[i], indexedValues.valueArray[i]);
    }

    public final boolean isPresent(int i) {
        // A slot counts as present when its key is non-null, whatever its value.
        return this.keyArray[i] != null;
    }
}
