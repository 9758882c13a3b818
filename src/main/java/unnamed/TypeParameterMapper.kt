/*
 * Resolves a type parameter only when the resolver has an index for it, and returns null
 * otherwise. The result gets a child context with the scope's annotations, and its index is the
 * depth plus that index, for example 2 + 1 = 3.
 */
package unnamed

class TypeParameterMapper(
    val resolver: TypeParameterResolver
): Function1<UpperBoundedType, ResolvedTypeParameter?> {

    override fun invoke(typeParameter: UpperBoundedType): ResolvedTypeParameter? {
        return resolver.typeParameterIndices[typeParameter]?.let {
            val outerContext = resolver.componentContext
            val scope = resolver.containingScope
            ResolvedTypeParameter(
                ComponentContextFactory.create(
                    ResolverContext(outerContext.components, resolver, outerContext.defaultTypeQualifiers),
                    scope.annotations
                ),
                typeParameter,
                resolver.depth + it,
                scope
            )
        }
    }

}
