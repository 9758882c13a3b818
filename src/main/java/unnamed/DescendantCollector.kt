/*
 * Visitor that adds the collector's output to the shared set for each descriptor other than root
 * whose scope is nested, and then stops descending there.
 */
package unnamed

import java.util.LinkedHashSet

class DescendantCollector(
    val root: CallableDescriptor,
    val collected: LinkedHashSet<Any>,
    val collector: (ScopeContext) -> Collection<Any>
) : Visitor() {
    override val result = Unit

    // Returns false to stop descending once a nested scope's entries were collected
    override fun visit(descriptor: Any?): Boolean {
        // The cast throws if anything other than a CallableDescriptor is visited.
        val current = descriptor as CallableDescriptor
        if (current !== root) {
            val scope = current.scopeContext()
            if (scope is NestedScopeContext) {
                collected.addAll(collector(scope))
                return false
            }
        }
        return true
    }
}
