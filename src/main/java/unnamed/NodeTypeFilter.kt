/*
 * Predicate that accepts p1 when the value reached through J0() and then c() is a ResolvedType or
 * a StateHolder3; instance is a shared copy.
 */
package unnamed

class NodeTypeFilter(arity: Int) : LambdaBase(arity), Function1<CopyableBuilder, Boolean> {
    override fun invoke(p1: CopyableBuilder): Boolean {
        val descriptor = p1.J0().c()
        return descriptor != null && (descriptor is ResolvedType || descriptor is StateHolder3)
    }

    companion object {
        @JvmField
        val instance = NodeTypeFilter(1)
    }
}
