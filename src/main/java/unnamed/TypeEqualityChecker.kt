/*
 * Decides whether two declarations count as equivalent by dispatching on their kinds. Classes
 * compare by type constructor and resolved types by container and index. Callables compare by
 * name, kind, container and mutual overridability, and modifier references by qualified name.
 * Container checks recurse into isEquivalent unless a container is a CallableDescriptorWrapper, in
 * which case the passed-in container check decides.
 */
package unnamed

object TypeEqualityChecker {
    fun isEquivalent(
        first: Declaration?,
        second: Declaration?,
        allowSameContainer: Boolean,
    ): Boolean {
        if (first is ClassDeclaration && second is ClassDeclaration) {
            return first.typeConstructor() == second.typeConstructor()
        }

        if (first is ResolvedType && second is ResolvedType) {
            return areEqualRecords(first, second, allowSameContainer, TypeParameterContainerCheck)
        }

        if (first is CallableDeclaration && second is CallableDeclaration) {
            val refiner = TypeRefiner.Default
            // Equal callables return true before any of the costlier checks run.
            if (first == second) {
                return true
            }
            // A shared container is accepted only when allowSameContainer is set and both
            // callables trace back to the same root source. Excluded callables never match.
            if (first.name == second.name &&
                (first !is MemberDeclaration || second !is MemberDeclaration ||
                    first.declarationKind() == second.declarationKind()) &&
                (first.containingDeclaration != second.containingDeclaration ||
                    allowSameContainer && getRootOverridden(first) == getRootOverridden(second)) &&
                !DeclarationChecks.isExcluded(first) &&
                !DeclarationChecks.isExcluded(second) &&
                areEquivalentWithSubst(first, second, CallableContainerCheck, allowSameContainer)
            ) {
                // Both callables must be overridable by each other.
                val checker = OverrideChecker(
                    CallablePairMatcher(first, second, allowSameContainer),
                    refiner,
                    TypePreparer.Default,
                )
                val overridable = OverrideChecker.Info.Result.OVERRIDABLE
                // Overridability is checked in both directions; success in only one direction ends
                // in false.
                if (checker.check(first, second, null, true).result == overridable &&
                    checker.check(second, first, null, true).result == overridable
                ) {
                    return true
                }
            }
            return false
        }

        if (first is ModifierRef && second is ModifierRef) {
            return first.qualifiedName() == second.qualifiedName()
        }

        // Pairs that match none of the kind branches above fall back to plain equality.
        return first == second
    }

    fun areEquivalentWithSubst(
        first: Declaration,
        second: Declaration,
        areEquivalentContainers: (Declaration?, Declaration?) -> Boolean,
        allowSameContainer: Boolean,
    ): Boolean {
        val firstContainer = first.containingDeclaration
        val secondContainer = second.containingDeclaration
        // Only when neither container is a CallableDescriptorWrapper does this recurse; if either
        // one is, the caller's container check decides.
        if (firstContainer !is CallableDescriptorWrapper && secondContainer !is CallableDescriptorWrapper) {
            return isEquivalent(firstContainer, secondContainer, allowSameContainer)
        }

        return areEquivalentContainers(firstContainer, secondContainer)
    }

    // Follows fake overrides up to the declaration they come from.
    @JvmStatic
    fun getRootOverridden(descriptor: CallableDeclaration): SourceLocation? {
        var current: CallableDeclaration = descriptor
        // Climbs while the current callable is a fake override, taking its first overridden
        // declaration each step. An empty overridden list yields null.
        while (current is CallableDescriptorWrapper) {
            if (current.kind != CallableDescriptorWrapper.Kind.FAKE_OVERRIDE) {
                break
            }
            current = current.overridden.firstOrNull() as CallableDescriptorWrapper? ?: return null
        }

        return current.source()
    }

    fun areEqualRecords(
        first: ResolvedType,
        second: ResolvedType,
        allowSameContainer: Boolean,
        areEquivalentContainers: (Declaration?, Declaration?) -> Boolean,
    ): Boolean {
        // Equal types match at once. Otherwise they need different but equivalent containers and
        // the same index.
        return first == second ||
            first.containingDeclaration != second.containingDeclaration &&
            areEquivalentWithSubst(first, second, areEquivalentContainers, allowSameContainer) &&
            first.index == second.index
    }
}
