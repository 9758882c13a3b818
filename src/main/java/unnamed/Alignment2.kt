/*
 * Wraps an AlignmentLine in a sealed type with one variant, AlignmentValue, whose string form
 * shows it as Value.
 */
package unnamed

import androidx.compose.ui.layout.AlignmentLine

sealed class Alignment2 {
    data class AlignmentValue(
        val alignmentLine: AlignmentLine,
    ) : Alignment2() {
        override fun toString(): String = "Value(alignmentLine=$alignmentLine)"
    }
}
