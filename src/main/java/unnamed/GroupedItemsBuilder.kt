/*
 * Builds a member list for the containing class. Callable members of every supertype are grouped
 * by name and then by whether they are functions. Each group goes to override generation together
 * with the same-named declared functions, and the output is collected into one list.
 */
package unnamed

class GroupedItemsBuilder(val s: ActionSourceBase) : () -> List<Any> {
    override fun invoke(): List<Any> {
        val members = s.computeDeclaredFunctions()
        val result = ArrayList<DeclarationDescriptor>(3)
        s.containingClass.getTypeConstructor().getSupertypes().flatMap {
            DescriptorScope.Defaults.getContributedDescriptors(it.getMemberScope(), null, 3)
        }.filterIsInstance<CallableMemberDescriptor>().groupBy { it.name }.forEach { (name, sameName) ->
            sameName.groupBy { it is FunctionDescriptor }.forEach { (isFunction, sameKind) ->
                OverrideResolver.DEFAULT.generateOverrides(
                    name,
                    sameKind,
                    if (isFunction) members.filter { member -> member.name == name } else emptyList(),
                    s.containingClass,
                    OverrideCollector(result, s)
                )
            }
        }
        // Generated entries come before the declared functions.
        return ListUtils.compact(result) + members
    }
}
