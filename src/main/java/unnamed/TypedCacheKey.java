/*
 * Attribute key identified by a type and a string name, with its hash computed once in the
 * constructor from both parts.
 */
package unnamed;

public final class TypedCacheKey<T> implements AttributeKey<T> {
    public byte[] cachedBytes;
    public final String key;
    public final int hash;
    public final AttributeType type;

    public TypedCacheKey(AttributeType type, String key) {
        this.type = type;
        this.key = key;
        // Mixes the type's hash with the key's hash, so keys with equal type and name always get
        // equal hashes, as equals requires.
        hash = (1000003 * (1000003 ^ type.hashCode())) ^ key.hashCode();
    }

    public static <T> TypedCacheKey<T> create(
            AttributeType type, String key) {
        // A null key becomes an empty string, so the constructor never calls hashCode on null.
        return new TypedCacheKey<>(type, key == null ? "" : key);
    }

    @Override
    public final boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof TypedCacheKey)) {
            return false;
        }
        TypedCacheKey<?> that = (TypedCacheKey<?>) o;
        // Both the type and the name must match; the same name under two types gives two distinct
        // keys.
        return type.equals(that.type) && key.equals(that.key);
    }

    @Override
    public final int hashCode() {
        return hash;
    }

    @Override
    public final String toString() {
        // Only the name is printed, so keys that differ only by type look the same.
        return key;
    }

    @Override
    public final String getKey() {
        return key;
    }

    @Override
    public final AttributeType getType() {
        return type;
    }
}
