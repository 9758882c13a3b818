/*
 * Provides constant vectors of one to four dimensions with every component set to positive or
 * negative float infinity, plus a helper that builds an AnimatedValue starting from a given float.
 */
package unnamed

object InfiniteVectors {
    /**
     * Any finite float compares below each component of these positive vectors and above each
     * component of the negative ones.
     */
    val positiveInfinity1D: Vector1D = Vector1D(Float.POSITIVE_INFINITY)
    val positiveInfinity2D: Vector2D =
        Vector2D(Float.POSITIVE_INFINITY, Float.POSITIVE_INFINITY)
    val positiveInfinity3D: Vector3D =
        Vector3D(
            Float.POSITIVE_INFINITY,
            Float.POSITIVE_INFINITY,
            Float.POSITIVE_INFINITY
        )
    val positiveInfinity4D: Vector4D =
        Vector4D(
            Float.POSITIVE_INFINITY,
            Float.POSITIVE_INFINITY,
            Float.POSITIVE_INFINITY,
            Float.POSITIVE_INFINITY
        )

    val negativeInfinity1D: Vector1D = Vector1D(Float.NEGATIVE_INFINITY)
    val negativeInfinity2D: Vector2D =
        Vector2D(Float.NEGATIVE_INFINITY, Float.NEGATIVE_INFINITY)
    val negativeInfinity3D: Vector3D =
        Vector3D(
            Float.NEGATIVE_INFINITY,
            Float.NEGATIVE_INFINITY,
            Float.NEGATIVE_INFINITY
        )
    val negativeInfinity4D: Vector4D =
        Vector4D(
            Float.NEGATIVE_INFINITY,
            Float.NEGATIVE_INFINITY,
            Float.NEGATIVE_INFINITY,
            Float.NEGATIVE_INFINITY
        )
}

/**
 * Pairs the start value with the shared float converter, passing 0.01f and 8 as the remaining
 * arguments; their meaning is defined by AnimatedValue.
 */
fun createSpec(initialValue: Float) = AnimatedValue(
    initialValue,
    FloatConverters.converter,
    0.01f,
    8
)
