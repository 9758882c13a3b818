/*
 * Pairs an object with an EntryKey for use as a hash key, with a volatile active flag that starts
 * true.
 */
package unnamed;

public final class ObjectKeyPair {
    public final Object key;
    public volatile boolean active;
    public final EntryKey value;

    public ObjectKeyPair(Object object, EntryKey entryKey) {
        this.key = object;
        this.value = entryKey;
        this.active = true;
    }

    @Override
    public final boolean equals(Object object) {
        if (object instanceof ObjectKeyPair) {
            ObjectKeyPair other;
            // Keys are compared by identity and values by equals, so two equal but distinct key
            // objects do not match.
            if (this.key == (other = (ObjectKeyPair)object).key && this.value.equals(other.value)) {
                return true;
            }
            return false;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        int n = this.key.hashCode();
        // Sums the key's hash and the value's id hash. Identical keys hash alike, so this agrees
        // with equals as long as EntryKey equality implies equal ids.
        return n + this.value.id.hashCode();
    }
}
