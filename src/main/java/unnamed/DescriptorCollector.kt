/*
 * Gathers a member scope's classifiers, then its functions, then its variables into one list
 * without duplicates. Names come from the scope itself, and each name is resolved with the
 * get-all-descriptors mode.
 */
package unnamed

import java.util.LinkedHashSet

class DescriptorCollector(val memberScope: HomeStore) : LambdaBase(0),
    () -> List<Any?> {
    override fun invoke(): List<Any?> {
        val filter = KindFilter.ALL
        val nameFilter = ScopeContext.allNamesFilter
        // A LinkedHashSet keeps the first-seen order and drops a descriptor found twice.
        val result = LinkedHashSet<Any?>()
        if (filter.acceptsKinds(KindFilter.CLASSIFIERS_MASK)) {
            for (name in memberScope.classifierNames(filter, nameFilter)) {
                nameFilter.invoke(name)
                val resolved =
                    memberScope.classifierFor(name, SuperMemberMode.WHEN_GET_ALL_DESCRIPTORS)
                // Names whose classifier does not resolve are skipped.
                if (resolved != null) {
                    result.add(resolved)
                }
            }
        }
        // Functions and variables are both skipped when the filter excludes callables.
        if (filter.acceptsKinds(KindFilter.FUNCTIONS_MASK) && !filter.excludes.contains(KindExclude.CallablesExcluded)) {
            for (name in memberScope.functionNames(filter, nameFilter)) {
                nameFilter.invoke(name)
                result.addAll(memberScope.functionsFor(name, SuperMemberMode.WHEN_GET_ALL_DESCRIPTORS))
            }
        }
        if (filter.acceptsKinds(KindFilter.VARIABLES_MASK) && !filter.excludes.contains(KindExclude.CallablesExcluded)) {
            for (name in memberScope.variableNames(filter) as Set<FqName>) {
                nameFilter.invoke(name)
                result.addAll(memberScope.variablesFor(name, SuperMemberMode.WHEN_GET_ALL_DESCRIPTORS))
            }
        }
        // The set is copied into a new list, so the set itself is never handed out.
        return ArrayList<Any?>(result)
    }
}
