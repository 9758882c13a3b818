/*
 * Rejects every constructor handed to unreachableConstruct by throwing an IllegalStateException
 * that names it.
 */
package unnamed

class UnreachableConstructStub(
    unit: Any?,
) : SecondarySink<Unit>(unit) {
    override fun unreachableConstruct(
        construct: ConstructorDescriptor,
        data: Unit,
    ): Unit =
        throw IllegalStateException("No constructors should appear here: $construct")
}
