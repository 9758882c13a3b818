/*
 * Callable function-reference object over SupertypeScope. invoke casts the bound receiver to
 * SupertypeScope and forwards the MemberSelector to searchMethodsInSupertypes. getName, getOwner
 * and getSignature supply the reference's reflective metadata.
 */
package unnamed

class SearchMethodsReference(
    requiredCategory: Int,
    bindingContext: Any?
) : Function1<MemberSelector, Collection<SimpleFunctionDescriptor>>, FunctionReferenceBase(requiredCategory, bindingContext) {

    /** @see SupertypeScope.searchMethodsInSupertypesWithoutBuiltinMagic
     */
    override fun getName(): String {
        return "searchMethodsInSupertypesWithoutBuiltinMagic"
    }

    override fun getOwner(): KClassRef {
        return ClassDescriptors.provider.kotlinClass(SupertypeScope::class.java)
    }

    override fun getSignature(): String {
        // JVM descriptor form: one Name parameter, returning a Collection.
        return "searchMethodsInSupertypesWithoutBuiltinMagic(Lorg/jetbrains/kotlin/name/Name;)Ljava/util/Collection;"
    }

    override fun invoke(p1: MemberSelector): Collection<SimpleFunctionDescriptor> {
        // Throws ClassCastException if the bound receiver is not a SupertypeScope.
        return SupertypeScope.searchMethodsInSupertypes(this.receiver as SupertypeScope, p1)
    }
}
