/*
 * Measure policy that builds a LazyListMeasuredItem for an index. It takes the key and content
 * type from textProvider, measures the children through defaultText, and takes the item's size
 * from the constraints. measure passes maxLines as the lastSymbolOffset argument. horizontalLayout
 * is the same object as defaultText and supplies the layout direction.
 */
package unnamed

import androidx.compose.ui.unit.Constraints

class ParagraphMeasurePolicy(
    val textProvider: PlaceholderAdapter,
    val defaultText: DelegatingMeasureScope,
    val maxLines: Int,
    val verticalAlignMode: RootNode,
    val clip: Int,
    val breaklineMode: Int,
    val direction: Long
) :
    RequestPayload(3) {
    val horizontalLayout: DelegatingMeasureScope = defaultText

    override fun measure(scope2: Int, shouldClearOffset: Int, preLastSymbolOffset: Int, constraints: Long): MeasuredItem {
        // maxLines fills the lastSymbolOffset slot here.
        return measureParagraph(scope2, shouldClearOffset, preLastSymbolOffset, maxLines, constraints)
    }

    fun measureParagraph(scope2: Int, shouldClearOffset: Int, preLastSymbolOffset: Int, lastSymbolOffset: Int, constraints: Long): LazyListMeasuredItem {
        // The key and content type both come from textProvider for the same index scope2.
        val key = textProvider.createPlaceholder(scope2)
        val contentType = textProvider.getItem(scope2)
        val indices = measureChildren(defaultText, scope2, constraints)
        // A fixed height uses maxHeight. Otherwise the height must be fixed, so any
        // height that is not fixed throws IllegalArgumentException.
        val lineHeightRequest = if (Constraints(constraints).hasFixedHeight) {
            // With a fixed height, maxHeight equals minHeight, so either bound gives the same
            // value.
            Constraints(constraints).maxHeight
        } else {
            require(Constraints(constraints).hasFixedHeight) { "does not have fixed height" }
            Constraints(constraints).minHeight
        }
        // The arguments are positional, and shouldClearOffset and preLastSymbolOffset go last, so
        // their order must match the constructor.
        return LazyListMeasuredItem(
            scope2,
            key,
            lineHeightRequest,
            lastSymbolOffset,
            horizontalLayout.getDensity().getLayoutDirection(),
            clip,
            breaklineMode,
            indices,
            direction,
            contentType,
            verticalAlignMode.itemAnimator,
            constraints,
            shouldClearOffset,
            preLastSymbolOffset
        )
    }
}
