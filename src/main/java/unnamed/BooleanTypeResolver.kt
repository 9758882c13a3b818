/*
 * Resolves a wrapped Boolean to the boolean type that the context's type table supplies.
 */
package unnamed

class BooleanTypeResolver(value: Boolean) : ValueWrapper<Boolean>(value) {

    override fun resolve(context: TypeContext): ResolvedType {
        val typeConstructor: TypeTable = context.getTypeConstructor()
        return typeConstructor.typeFor(PrimitiveCategory.BOOLEAN)
    }

}
