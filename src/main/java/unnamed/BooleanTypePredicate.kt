/*
 * Function object that returns the boolean primitive type from the TypeChecks receiver it is
 * given.
 */
package unnamed

object BooleanTypePredicate : (TypeChecks) -> Any? {
    override fun invoke(receiver: TypeChecks): Any? {
        return receiver.getPrimitiveType(TypeKind.BOOLEAN)
    }

}
