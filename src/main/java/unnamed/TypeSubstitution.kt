package unnamed

/**
 * Base class for substituting [KotlinType] instances with [TypeProjection]s.
 */
public abstract class TypeSubstitution protected constructor() {
    /** Returns the replacement for [type], or `null` when no substitution applies. */
    public abstract fun substitute(type: KotlinType): TypeProjection?

    /** Defaults to `false`. */
    public open fun isAmbiguous(): Boolean = false

    /** Returns the provided [value] unchanged by default. */
    public open fun substituteBounds(value: EntrySet): EntrySet = value

    /**
     * Returns [type] unchanged. A position of `0` is rejected with a [NullPointerException].
     */
    public open fun substituteAt(i: Int, type: KotlinType): KotlinType {
        if (i == 0) {
            throw NullPointerException()
        }

        // Every nonzero position, negatives included, returns the same type instance.
        return type
    }

    /** Defaults to `false`. */
    public open fun isFlexible(): Boolean = false

    /**
     * Identifies whether this is the [EMPTY] substitution.
     */
    public open fun isEmptySubstitution(): Boolean = this === EMPTY

    /**
     * isEmptySubstitution compares by identity, so only EMPTY itself reports true unless a
     * subclass overrides it.
     */
    public companion object {
        /**
         * A singleton instance that represents a substitution with no effect.
         */
        public val EMPTY: TypeSubstitution = object : TypeSubstitution() {
            // Null for every type means callers always keep the original type.
            override fun substitute(type: KotlinType): TypeProjection? = null

            override fun toString(): String = "Empty TypeSubstitution"
        }
    }
}
