/*
 * Composable that builds padding from DensityPaddingValues, adjusts its top and bottom by whether
 * leading and trailing items exist, and hands the resulting PaddingValuesImpl to content.
 */
package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.dp

class ChipGroupContent(
    private val layoutInfo: IntrinsicWidthMeasure, private val density: FontScaleSource,
    private val leadingItems: ArrayList<Any>, private val trailingItems: ArrayList<Any>,
    private val anchorIndex: Int?, private val content: @Composable (PaddingValuesImpl) -> Unit
) {
    @Composable
    operator fun invoke() {
        val paddingValues = DensityPaddingValues(layoutInfo, density)
        val topPadding = if (leadingItems.isEmpty()) paddingValues.topPadding() else 0.dp
        val bottomPadding =
            if (trailingItems.isEmpty() || anchorIndex == null) paddingValues.bottomPadding() else density.intToDp(anchorIndex)
        // intermediateResult holds the end padding and endPadding holds the start padding, each
        // resolved for density's layout direction; they become the first and third constructor
        // arguments.
        val intermediateResult = PaddingKt.endPadding(paddingValues, density.layoutDirection)
        val endPadding = PaddingKt.startPadding(paddingValues, density.layoutDirection)
        val endPaddingResult = PaddingValuesImpl(intermediateResult, topPadding, endPadding, bottomPadding)

        content(endPaddingResult)
    }
}
