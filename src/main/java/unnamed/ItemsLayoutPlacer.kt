/*
 * Places five groups of measured items at fixed positions when invoked as a placement block.
 * Headers go at y = headerOffset, top items at the origin, middle items at totalHeight minus
 * spacing, bottom items at totalHeight minus bottomPadding, and footers at totalHeight minus
 * footerPadding, shifted right by the first inset value. All other x positions are 0.
 */
package unnamed

class ItemsLayoutPlacer(
    val headerItems: ArrayList<Placeable>,
    val topItems: ArrayList<Placeable>,
    val middleItems: ArrayList<Placeable>,
    val bottomItems: ArrayList<Placeable>,
    val footerItems: ArrayList<Placeable>,
    val headerOffset: Int,
    val totalHeight: Int,
    val spacing: Int,
    val bottomPadding: Int?,
    val footerInset: IntPair?,
    val footerPadding: Int?,
) : Function1<Placeable.PlacementScope, Unit> {
    override fun invoke(scope: Placeable.PlacementScope) {
        for (item in headerItems) {
            scope.placeNoLayer(item, 0, headerOffset)
        }

        for (i in topItems.indices) {
            val item = topItems[i]
            scope.placeNoLayer(item, 0, 0)
        }

        for (i in middleItems.indices) {
            val item = middleItems[i]
            scope.placeNoLayer(item, 0, totalHeight - spacing)
        }

        for (i in bottomItems.indices) {
            val item = bottomItems[i]
            // A null bottomPadding counts as 0, so with totalHeight 800 these items are placed at
            // y = 800.
            scope.placeNoLayer(item, 0, totalHeight - (bottomPadding ?: 0))
        }

        for (i in footerItems.indices) {
            val item = footerItems[i]
            val footerInset = footerInset
            scope.placeNoLayer(
                item,
                footerInset?.first ?: 0,
                totalHeight - (footerPadding ?: 0),
            )
        }
    }
}
