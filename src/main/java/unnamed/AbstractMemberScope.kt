/*
 * Supplies a ScopeContext base where every lookup finds nothing. By-name lookups return empty
 * lists or null, and the function and variable name sets are built from descriptors(), so they
 * stay empty unless a subclass overrides it.
 */
package unnamed

abstract class AbstractMemberScope : ScopeContext {

  override fun classifierNames(): Set<MemberSelector>? {
    return null
  }

  override fun functionNames(): Set<MemberSelector> {
    // Keeps only ContainingClassDescriptor entries and gathers their names into a LinkedHashSet,
    // so repeated names collapse and first-seen order is kept.
    return descriptors(KindFilter.FUNCTIONS, JvmSignatureMode.truePredicate)
        .filterIsInstance<ContainingClassDescriptor>()
        .mapTo(LinkedHashSet()) { it.name }
  }

  override fun variableNames(): Set<MemberSelector> {
    return descriptors(KindFilter.VARIABLES, JvmSignatureMode.truePredicate)
        .filterIsInstance<ContainingClassDescriptor>()
        .mapTo(LinkedHashSet()) { it.name }
  }

  override fun variablesNamed(name: MemberSelector, location: SuperMemberMode?): Collection<Any> {
    return emptyList()
  }

  override fun functionsNamed(name: MemberSelector, location: SuperMemberMode?): Collection<ContainingClassDescriptor> {
    return emptyList()
  }

  override fun classifierNamed(name: MemberSelector, location: SuperMemberMode): ScopeClassifier? {
    return null
  }

  override fun descriptors(kindFilter: KindFilter, nameFilter: Function1<MemberSelector, Boolean>): Collection<DeclarationNode> {
    return emptyList()
  }
}
