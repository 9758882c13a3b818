/*
 * Predicate over FocusAwareNode values that accepts every node.
 */
package unnamed

class AlwaysTrueFunction : (FocusAwareNode) -> Boolean {
    override fun invoke(it: FocusAwareNode): Boolean {
        return true
    }
}
