/*
 * Predicate that ignores the item, so matches and isActive both return the fixed enabled flag.
 */
package unnamed

class StaticFilter(
    private val enabled: Boolean
) : SelectionPredicate {

    override fun matches(item: SizeValue): Boolean = enabled

    override fun isActive(): Boolean = enabled
}
