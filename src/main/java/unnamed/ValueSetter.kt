package unnamed

/**
 * Represents a writable property reference.
 * Provides both the property itself and the accessor interfaces.
 */
public interface ValueSetter<V> : PropertyReference<V> {
    /**
     * Represents the setter of a property.
     */
    public val setter: Setter<V>

    /**
     * Represents the setter accessor of a property.
     */
    public interface Setter<V> : PropertyReference.Accessor<V>, CallableReference<Unit>
}
