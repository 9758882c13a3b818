/*
 * Captures every argument of an expandable panel call so it can run later as a (Composer, Int)
 * function. Each invoke forwards the captured values, the composer it receives and the captured
 * default mask to IndicatorComponents.expandablePanel.
 */
package unnamed

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

class ComposableWrapperLambda(
    val enabled: Boolean,
    val onExpand: () -> Unit,
    val modifier: Modifier,
    val state: txg,
    val expandAlignment: Alignment,
    val expandContent: ComposableFunction3<al1, Composer, Int, Unit>,
    val expandLabel: di3,
    val changed: Int,
    val default: Int
) : cda(2), Function2<Composer, Int, Unit> {

    override fun invoke(composer: Composer, composerChanged: Int) {
        // Sets the lowest bit of the captured changed flags and passes the result through
        // updateChangedFlags before forwarding.
        val flags = updateChangedFlags(changed or 1)
        IndicatorComponents.expandablePanel(enabled, onExpand, modifier, state, expandAlignment, expandContent, expandLabel, composer, flags, default)
    }
}
