/*
 * Holds the normal text alignment as a shared default for text layout.
 */
package unnamed

import android.text.Layout
import android.text.TextDirectionHeuristics

object TextLayoutDefaults {
    @JvmField
    internal val DEFAULT_ALIGNMENT = Layout.Alignment.ALIGN_NORMAL

    init {
        val TEXT_DIR_HEURISTIC = TextDirectionHeuristics.FIRSTSTRONG_LTR

    }

}
