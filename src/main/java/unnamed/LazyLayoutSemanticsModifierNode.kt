/*
 * Fills a semantics configuration for a lazy layout from its state p: the scroll range, the
 * scroll-by and scroll-to-index actions, and the collection info. The range and the scroll-by
 * lambda are cached fields built by updateCachedSemanticsValues. The lambdas read p and q when
 * called. Whether the scroll-by action exists is fixed when updateCachedSemanticsValues runs, so
 * it must run again after r changes.
 */
package unnamed

/**
 * Semantics node of a lazy layout: publishes the scroll axis range, the scroll actions and
 * the collection info of its state.
 */
class LazyLayoutSemanticsModifierNode(
    var o: () -> PlaceholderAdapter,
    var p: ScrollConfig,
    var q: Orientation,
    var r: Boolean
) : Modifier.ComposeNodeBase(), ActionableItem {

    override fun D0(config: NodeMeasureResult) {
        config[FilterKey.traversalGroup] = true
        config[FilterKey.boundsAction] = t
        // Only one axis range is set, chosen by the orientation q.
        if (q == Orientation.Vertical) {
            config[FilterKey.verticalScrollAxisRange] = scrollAxisRange
        } else {
            config[FilterKey.horizontalScrollAxisRange] = scrollAxisRange
        }
        u?.let { config[ActionKey.pendingAction] = AccessibilityAction(null, it) }
        config[ActionKey.scrollToIndex] =
            AccessibilityAction(null, ActionCallback(ScrollToIndexLambda(this, 1)))
        config[FilterKey.collectionInfo] = p.collectionInfo()
    }

    override fun Q1(): Boolean = false

    val t = BoundsActionLambda(this, 0)

    lateinit var scrollAxisRange: ScrollAxisRange

    var u: ((Float, Float) -> Boolean)? = null

    init {
        updateCachedSemanticsValues()
    }

    fun updateCachedSemanticsValues() {
        scrollAxisRange = ScrollAxisRange(
            value = { p.firstVisibleItemIndex.toFloat() },
            maxValue = { if (p.canScrollForward) Float.POSITIVE_INFINITY else p.firstVisibleItemIndex.toFloat() }
        )
        u = if (r) {
            { x, y ->
                p.scrollBy(if (q == Orientation.Vertical) y else x)
                true
            }
        } else {
            null
        }
    }
}
