/*
 * Predicate that accepts only declaration-kind functions whose owner's fully qualified name is a
 * WalletRoutes.nameMap key.
 */
package unnamed

class DeclarationFilter : (KFunctionLike) -> Boolean {
    override fun invoke(it: KFunctionLike): Boolean =
        it.kind() == KFunctionLike.Kind.DECLARATION &&
            WalletRoutes.nameMap.containsKey(DescriptorNames.fqNameOf(it.containingDeclaration() as OwnerDescriptor))
}
