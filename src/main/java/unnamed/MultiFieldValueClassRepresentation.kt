/*
 * Pairs each underlying property name of a multi-field value class with its type, rejecting
 * repeated names when constructed.
 */
package unnamed

class MultiFieldValueClassRepresentation<Type : KotlinType2>(
    val underlyingPropertyNamesToTypes: ArrayList<Pair<MemberSelector, Type>>
) : TypeBoundHolder<Type>() {
    init {
        // Throws IllegalArgumentException on a repeat, e.g. [(x, A), (x, B)] gives a set of size 1
        // against a list of size 2.
        require(underlyingPropertyNamesToTypes.map { it.first }.toSet().size == underlyingPropertyNamesToTypes.size) { "Some properties have the same names" }
    }

    /**
     * Built after the check, so no duplicate key is dropped.
     */
    val b_3: Map<MemberSelector, Type> = underlyingPropertyNamesToTypes.toMap()

    override fun toString(): String =
        "MultiFieldValueClassRepresentation(underlyingPropertyNamesToTypes=$underlyingPropertyNamesToTypes)"
}
