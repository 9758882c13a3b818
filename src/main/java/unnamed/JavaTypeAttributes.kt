/*
 * A value holder whose equals and hashCode use defaultType, howThisTypeIsUsed, flexibility, isRaw
 * and isForAnnotationParameter but ignore upperBounds, so two instances that differ only in bounds
 * are equal.
 */
package unnamed

data class JavaTypeAttributes(
    val howThisTypeIsUsed: sal,
    val flexibility: Flexibility = Flexibility.INFLEXIBLE,
    val isRaw: Boolean = false,
    val isForAnnotationParameter: Boolean = false,
    val upperBounds: Set<ResolvedType>? = null,
    val defaultType: AnnotatedKotlinType? = null
) {
    /**
     * This is the same reference as upperBounds, so toString prints the bounds under this name.
     */
    val visitedTypeParameters: Set<ResolvedType>? = upperBounds

    override fun equals(other: Any?): Boolean {
        if (other !is JavaTypeAttributes) {
            return false
        }
        return other.defaultType == defaultType && other.howThisTypeIsUsed == howThisTypeIsUsed && other.flexibility == flexibility && other.isRaw == isRaw && other.isForAnnotationParameter == isForAnnotationParameter
    }

    override fun hashCode(): Int {
        val hashCode = if (defaultType != null) defaultType.hashCode() else 0
        // Each step takes the previous value times 32 plus the next part; with a null defaultType,
        // usedHash is just the hash of howThisTypeIsUsed.
        val usedHash = howThisTypeIsUsed.hashCode() + (hashCode * 31) + hashCode
        var i = flexibility.hashCode() + (usedHash * 31) + usedHash
        var iHashCode = (i * 31) + i + if (isRaw) 1 else 0
        // A true isRaw adds 32 to the result, and a true isForAnnotationParameter adds 1.
        return (iHashCode * 31) + iHashCode + if (isForAnnotationParameter) 1 else 0
    }

    override fun toString(): String {
        return "JavaTypeAttributes(howThisTypeIsUsed=$howThisTypeIsUsed, flexibility=$flexibility, isRaw=$isRaw, isForAnnotationParameter=$isForAnnotationParameter, visitedTypeParameters=" + this.visitedTypeParameters + ", defaultType=" + this.defaultType + ")"
    }
}
