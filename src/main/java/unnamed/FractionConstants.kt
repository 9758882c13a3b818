package unnamed

/**
 * Shared [Fraction] instances for -1 and 1.
 */
object FractionConstants {
    /**
     * Both values are created once, when FractionConstants is first accessed.
     */
    val NEGATIVE_ONE = Fraction(-1.0f)
    val ONE = Fraction(1.0f)
}
