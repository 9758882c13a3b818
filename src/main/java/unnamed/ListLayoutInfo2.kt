/*
 * Read-only view of a list layout: its position, orientation, spacing, padding and visible items.
 */
package unnamed

interface ListLayoutInfo2 {
    val size: Long
    val startIndex: Int
    val orientation: Orientation
    val viewportWidth: Int
    val itemCount: Int
    val spacing: Int
    val paddingStart: Int
    val paddingEnd: Int
    val visibleItems: List<LayoutItemInfo>
}
