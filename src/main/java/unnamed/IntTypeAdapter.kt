/*
 * Always resolves to the INT primitive type; typeParameters only goes to TypeResolverBase.
 */
package unnamed

class IntTypeAdapter(
    typeParameters: Int
) : TypeResolverBase(
    typeParameters = typeParameters
) {
    override fun resolve(typeContext: TypeContext): ResolvedType {
        return typeContext.typeConstructor.primitiveType(PrimitiveKind.INT)
    }
}
