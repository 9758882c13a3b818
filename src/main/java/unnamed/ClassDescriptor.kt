/*
 * Contract for a class descriptor: named scope lookup, its type constructor, keyed capabilities,
 * functions filtered by a predicate, subclass tests and direct supertypes.
 */
package unnamed

interface ClassDescriptor : DeclarationDescriptor {
    fun getScopeForName(name: FqName): ClassDescriptorResult
    fun getTypeConstructor(): ContextTypes
    fun <T> getCapability(capabilityKey: CapabilityKey<T>): T
    fun getContributedFunctionsByName(name: FqName, filter: Function1<MemberSelector, Boolean>): Collection<FqName>
    fun isSubclassOf(descriptor: ClassDescriptor): Boolean
    fun getSupertypeDescriptors(): List<ClassDescriptor>
}
