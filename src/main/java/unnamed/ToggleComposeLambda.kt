/*
 * Replays a ToggleSwitch call with its captured arguments. The incoming changed value is ignored,
 * and the stored flags are passed through nr.a with bit 0 set.
 */
package unnamed

import kotlin.Unit

class ToggleComposeLambda(
    val checked: Boolean,
    val onCheckedChange: (Boolean) -> Unit,
    val modifier: Modifier2,
    val enabled: Boolean,
    val colors: ColorTokens,
    val changedFlags: Int
) : LambdaBase(2), Function2<rx3, Int, Unit> {

    override fun invoke(composer: rx3, changed: Int) {
        val flags = nr.a(changedFlags or 1)
        ToggleSwitch(checked, onCheckedChange, modifier, enabled, colors, composer, flags)
    }
}
