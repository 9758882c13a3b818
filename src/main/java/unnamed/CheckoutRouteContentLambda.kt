/*
 * Packages a call to CheckoutRouteContent, together with the arguments it captured, as a
 * two-argument Compose lambda so the composable can be invoked again with the same inputs.
 */
package unnamed

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import kotlin.jvm.internal.Lambda

internal class CheckoutRouteContentLambda(private val modifier: UiModifier, private val selectedState: SlotContent, private val errorState: SlotContent, private val content: Function2<Composer, Int, Unit>, private val arrangement: ComponentColors, private val colors: TextStyle3, private val width: Float, private val height: SlotContent, private val flags: Int): Lambda<Unit>(2), Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) {
        // Sets bit 0 of the captured flags and passes the result through updateChangedFlags before
        // the call.
        val c = updateChangedFlags(flags or 0b0001)
        CheckoutRouteContent(modifier, selectedState, errorState, content, arrangement, colors, width, height, composer, c)
    }
}
