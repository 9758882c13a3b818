/*
 * Renders the button through ButtonPalette with the four captured values, or skips the group when
 * Compose allows it.
 */
package unnamed

import androidx.compose.runtime.Composer
import kotlin.jvm.functions.Function2

class ComposableContent5(
    val enabled: Boolean,
    val indication: IndicationConfig,
    val actionHandler: ActionHandler,
    val style: zaj,
) : kotlin.jvm.internal.Lambda<Unit>(2), Function2<Composer, Int, Unit> {

    override fun invoke(p1: Composer, p2: Int) {
        // The body runs unless the low two bits of p2 equal 2 and the composer reports skipping.
        // Only in that case is the group skipped.
        if ((p2 and 3) != 2 || !p1.skipping) {
            ButtonPalette.renderButton(enabled, indication, actionHandler, style, p1, 114822144)
        } else {
            p1.skipToGroupEnd()
        }
    }
}
