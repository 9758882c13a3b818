package unnamed

/**
 * Mutable 2D vector.
 */
data class Vector(
    var x: Float,
    var y: Float,
)
