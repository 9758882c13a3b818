/*
 * Pairs a previous and a current position, either of which may be null.
 */
package unnamed

data class NewLineData(
    val prevPosition: Int?,
    val currentPosition: Int?
)
