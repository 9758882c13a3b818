/*
 * Chooses a ChannelUpdateAction from a channel's sort data. It tests membership with belongsTo and
 * decides whether the channel may be shown, using the removed flag and, if present, an ordering
 * comparison against the anchor. Without a usable anchor the result is only ADD or NONE. Otherwise
 * belongsToAfter separates UPDATE from ADD and DELETE from NONE.
 */
package unnamed

fun calculateUpdateAction2(sortData: ChannelSortData): ChannelUpdateAction {
    val belongsTo: Boolean = sortData.belongsTo.invoke(sortData.channel)
    AppLogger2.d("sortData=$sortData")

    val anchor = sortData.anchor
    var addChannelToView: Boolean

    if (anchor != null) {
        addChannelToView = true
        if (sortData.removed) {
            val compareTo: Int = sortData.channel.compareByOrder(
                anchor.id,
                anchor.timestamp,
                anchor.state,
                anchor.name,
                sortData.sortOrder,
                sortData.sortOrder.channelSortOrder
            )
            AppLogger2.d("compareTo=" + compareTo)

            // A removed channel that orders after the anchor (positive result) stays out of view;
            // zero or negative still adds it.
            if (compareTo > 0) {
                addChannelToView = false
            }
        }
    } else {
        // With no anchor, visibility depends only on whether the channel was removed.
        addChannelToView = !sortData.removed
    }

    AppLogger2.d("++ calculateUpdateAction(). sortData: $sortData, belongsTo: $belongsTo, shouldAddChannelToView: $addChannelToView")

    // Example: belongsTo true and removed false with no anchor gives ADD; belongsTo false gives
    // NONE.
    if (sortData.ignoreAnchor || anchor == null) {
        return if (belongsTo && addChannelToView) {
            ChannelUpdateAction.ADD
        } else {
            ChannelUpdateAction.NONE
        }
    }

    val belongsToAfter: Boolean = sortData.belongsToAfter(sortData.channel)
    // Example: belongsTo and visible with belongsToAfter true gives UPDATE; not belongsTo with
    // belongsToAfter true gives DELETE.
    return if (belongsTo && addChannelToView) {

        if (belongsToAfter) {
            ChannelUpdateAction.UPDATE
        } else {
            ChannelUpdateAction.ADD
        }

    } else {
        if (belongsToAfter) {
            ChannelUpdateAction.DELETE
        } else {
            ChannelUpdateAction.NONE
        }
    }
}
