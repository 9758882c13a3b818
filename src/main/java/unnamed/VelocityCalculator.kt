package unnamed

/**
 * Turns a packed per-axis maximum into a packed velocity by having each axis tracker in axes
 * compute its velocity from its own component.
 */
class VelocityCalculator {
    val axes =
        PointPair()

    fun calculateVelocity(packedVelocity: Long): Long {
        // Both components must be strictly positive; zero, negative values and NaN all fail,
        // because NaN > 0 is false.
        if (!(PackedVelocity.getX(packedVelocity) > 0.0f) || !(PackedVelocity.getY(packedVelocity) > 0.0f)) {
            Preconditions.throwIllegalArgument("maximumVelocity should be a positive value. You specified=${PackedVelocity.format(packedVelocity)}")
        }

        return Velocities.of(
            axes.xAxis.computeVelocity(PackedVelocity.getX(packedVelocity)),
            axes.yAxis.computeVelocity(PackedVelocity.getY(packedVelocity))
        )
    }
}
