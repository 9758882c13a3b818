/*
 * Pairs an inline class's underlying property name with its underlying type, and prints both in
 * toString.
 */
package unnamed

class InlineClassRepresentation<Type : BaseTypeMarker>(
    val underlyingPropertyName: MemberSelector,
    val underlyingType: Type
) : TypeBoundHolder<Type>() {

    override fun toString(): String =
        "InlineClassRepresentation(underlyingPropertyName=$underlyingPropertyName, underlyingType=$underlyingType)"
}
