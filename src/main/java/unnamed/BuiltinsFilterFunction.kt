/*
 * Looks up a named descriptor in a scope, limited to the builtins super-member mode.
 */
package unnamed

class BuiltinsFilterFunction(private val name: DeclarationName) : (DeclarationScope) -> Any? {
    override fun invoke(scope: DeclarationScope): Any? {
        return scope.getContributedDescriptor(name, SuperMemberMode.FROM_BUILTINS)
    }
}
