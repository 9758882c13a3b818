/*
 * Resolves declarations by walking naming hierarchies. One method climbs containing declarations
 * to the class that sits directly under a DataSourceProvider. The other looks up a builtins key in
 * its parent package and, failing that, among the inner classes of its recursively resolved
 * parent.
 */
package unnamed

object BuiltinClassResolver : ClassVisitor {
    fun DeclarationDescriptor.findOuterClass(): ClassifierDescriptor? {
        val containingDeclaration = containingDeclaration ?: return null
        if (this is DataSourceProvider) return null
        // For a member of Inner, where Inner is nested in Outer and Outer sits under the provider,
        // the call recurses once from Inner and returns Outer.
        if (containingDeclaration.containingDeclaration !is DataSourceProvider) return containingDeclaration.findOuterClass()
        return containingDeclaration as? ClassifierDescriptor
    }

    fun resolveBuiltinClass(owner: ClassDescriptor, fileKey: BuiltInsFileKey): CallableDescriptor? {
        // For key a.b.C.D, D is first sought in package a.b.C. If it is absent, C is resolved the
        // same way and D is sought among C's inner classes. Recursion stops with null at the root
        // key.
        if (fileKey.isRoot()) return null
        val memberScope = owner.getPackage(fileKey.parent()).memberScope()
        val symbolName = fileKey.name()
        val found = (memberScope as ScopeContext).resolve(symbolName, SuperMemberMode.FROM_BUILTINS) as? CallableDescriptor
        if (found != null) return found
        // Not a top-level class: look it up among the inner classes of its parent
        val innerScope = resolveBuiltinClass(owner, fileKey.parent())?.innerClassesScope()
        return innerScope?.resolve(fileKey.name(), SuperMemberMode.FROM_BUILTINS) as? CallableDescriptor
    }

    override fun visit(target: VisitTarget) {
        target.onVisited()
    }
}
