/*
 * Returns a projection for constructors contained in items, and null for any other.
 */
package unnamed

import java.util.ArrayList

class ListMembershipResolver(val items: ArrayList<x8l>) : ResolverBase() {
    override fun resolve(constructor: x8l): aal? {
        return if (constructor in items) ValueClassChecks.toProjection(
            constructor.c() as ResolvedType
        ) else null
    }
}
