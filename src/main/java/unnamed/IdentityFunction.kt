package unnamed

/**
 * A shared [Function1] that returns its argument unchanged.
 */
public class IdentityFunction(arity: Int) : LambdaBase(arity), Function1<MappedItem, MappedItem> {
    /**
     * Returns the [value] supplied without modification.
     */
    override fun invoke(value: MappedItem): MappedItem = value

    public companion object {
        /**
         * Arity 1 matches the single-argument invoke; reuse this one instance rather than creating
         * new ones.
         */
        public val INSTANCE: IdentityFunction = IdentityFunction(1)
    }
}
