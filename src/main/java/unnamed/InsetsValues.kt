/*
 * Immutable four-sided integer insets; as a data class, two instances are equal when all four
 * values match.
 */
package unnamed

data class InsetsValues(val left: Int, val top: Int, val right: Int, val bottom: Int)
