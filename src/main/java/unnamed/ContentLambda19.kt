/*
 * Restart callback that calls ContentContainer again with the captured modifier, content and
 * change flags; the int it receives is ignored.
 */
package unnamed

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags

class ContentLambda19(
    val modifier: Modifier,
    val content: (Composer, Int) -> Unit,
    val changed: Int
) : (Composer, Int) -> Unit {
    override operator fun invoke(composer: Composer, ignored: Int) {
        // Bit 0 is ORed into the captured flags, which then pass through updateChangedFlags before
        // the call.
        ContentContainer(
            modifier,
            content,
            composer,
            updateChangedFlags(changed or 1)
        )
    }
}
