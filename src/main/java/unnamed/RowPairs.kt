package unnamed

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment

object RowPairs {

    @JvmField
    val DEFAULT_PAIR =
        ColumnMeasurePolicy(Arrangement.Top, Alignment.Start)

    /**
     * Returns [DEFAULT_PAIR] for the default arrangement and alignment, otherwise a
     * remembered [ColumnMeasurePolicy] for the given values.
     *
     * @param verticalArrangement The vertical arrangement of the layout's children.
     * @param horizontalAlignment The horizontal alignment applied to the layout's children.
     */
    @JvmStatic
    @Composable
    fun rememberPair(
        verticalArrangement: Arrangement.Vertical,
        horizontalAlignment: Alignment.Horizontal
    ): ColumnMeasurePolicy {
        // The default arrangement and alignment reuse one preallocated policy and skip remember.
        return if (
            verticalArrangement == Arrangement.Top &&
            horizontalAlignment == Alignment.Start
        ) {
            DEFAULT_PAIR
        } else {
            // Keyed on both values, so a new policy is built only when either of them changes.
            remember(verticalArrangement, horizontalAlignment) {
                ColumnMeasurePolicy(verticalArrangement, horizontalAlignment)
            }
        }
    }
}
