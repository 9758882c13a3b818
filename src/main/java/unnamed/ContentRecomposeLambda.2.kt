/*
 * Restart callback that lets the Compose runtime call SliderContent again with the six captured
 * arguments and the captured change flags; the int it receives is unused.
 */
package unnamed

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags

class ContentRecomposeLambda(
    val modifier: Modifier,
    val interactionSource: SliderValueState,
    val enabled: Boolean,
    val startSlotPerformHapticFeedback: Modifier3,
    val endSlotPerformHapticFeedback: SlotContent,
    val updatedState: SlotContent,
    val changed: Int
) : (Composer, Int) -> Unit {
    override operator fun invoke(composer: Composer, ignored: Int) {
        // The flags passed are the captured ones with bit 0 ORed in, run through
        // updateChangedFlags.
        SliderContent(
            modifier,
            interactionSource,
            enabled,
            startSlotPerformHapticFeedback,
            endSlotPerformHapticFeedback,
            updatedState,
            composer,
            updateChangedFlags(changed or 1)
        )
    }
}
