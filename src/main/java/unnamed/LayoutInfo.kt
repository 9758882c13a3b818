/*
 * Describes a laid-out list: its items, counts and viewport size. Spacing and padding default to
 * zero and orientation to vertical.
 */
package unnamed

interface LayoutInfo {
    val mainAxisSpacing: Long
        get() = 0L

    val crossAxisSpacing: Int
        get() = 0
    val orientation: Orientation2
        get() = Orientation2.Vertical
    val startPadding: Int get() = 0

    val endPadding: Int get() = 0

    val items: List<LazyListItemInfo>

    val itemCount: Int

    val visibleCount: Int

    val viewportSize: Int
}
