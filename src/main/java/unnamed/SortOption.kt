/*
 * Pairs a sort option's string id with an Int label value.
 */
package unnamed

data class SortOption(
    val id: String,
    val labelRes: Int
)
