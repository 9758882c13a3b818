/*
 * Holds a size range and a lazy provider of packed content.
 */
package unnamed

class LazyItemSpec(
    val minSize: Int,
    val maxSize: Int,
    val contentProvider: () -> PackedIntPair
)
