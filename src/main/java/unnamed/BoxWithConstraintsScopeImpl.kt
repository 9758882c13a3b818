/*
 * Wraps a packed constraints value and a density converter as a scope. maxWidth and maxHeight
 * convert the bounded maximum with the density's intToDp and fall back to positive infinity when
 * unbounded. Equality and hashing use only density and constraints. measure appends a
 * ToggleableElement with the given alignment to a modifier.
 */
package unnamed

class BoxWithConstraintsScopeImpl(
    density: DensityScope,
    override val constraints: Long
) : MeasuredSize, AlignableScope {

    val density: DensityConverter = density

    override val maxWidth: Float
        get() = with(density) {
            // An unbounded width gives positive infinity, not a converted maximum.
            if (PackedConstraints.hasBoundedWidth(constraints)) {
                PackedConstraints.maxWidth(constraints).intToDp()
            } else Float.POSITIVE_INFINITY
        }

    override val maxHeight: Float
        get() = with(density) {
            if (PackedConstraints.hasBoundedHeight(constraints)) {
                PackedConstraints.maxHeight(constraints).intToDp()
            } else Float.POSITIVE_INFINITY
        }

    /**
     * A new element is built on every read, with center alignment and a true flag; measure differs
     * only by using false and the caller's alignment.
     */
    override val rootMeasurePolicy: Modifier2
        get() = ToggleableElement(
            IntOffsetAlignment.center,
            true,
            NoOpLambdas.NO_OP
        )

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is BoxWithConstraintsScopeImpl) return false

        if (density != other.density) return false
        // Packed constraints are compared through PackedConstraints.areEqual, not by plain ==.
        if (!PackedConstraints.areEqual(constraints, other.constraints)) return false

        return true
    }

    override fun hashCode(): Int {
        var result = density.hashCode()
        // Combines the same two fields that equals compares, with the usual 31 multiplier.
        result = 31 * result + constraints.hashCode()
        return result
    }

    override fun toString(): String =
        "BoxWithConstraintsScopeImpl(density=$density, constraints=${PackedConstraints.format(constraints)})"

    override fun measure(
        onClickLabel: Modifier2,
        alignment: IntOffsetAlignment
    ): Modifier2  = onClickLabel.then(ToggleableElement(
            alignment,
            false,
            NoOpLambdas.NO_OP
        ))
}
