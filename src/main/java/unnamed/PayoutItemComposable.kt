/*
 * Renders the payout at the given index as a PayoutItem inside a Compose item lambda and skips the
 * body when its inputs are unchanged. The click handler is remembered, so it is rebuilt only when
 * onClick or the payout changes.
 */
package unnamed

import kotlin.jvm.functions.Function4
import com.ralverex.popchillapp.data.models.payment.Payout

internal class PayoutItemComposable(
    private val payouts: List<Payout>,
    private val onClick: (Payout) -> Unit
) : Function4<Any, Any, Any, Any, Any?> {
    override fun invoke(block: Any, index: Any, composer: Any, flags: Any): Any? {
        var invokedFlags: Int
        block as BadgeBinding;
        index as Int;
        composer as Composer;
        flags as Int
        invokedFlags = flags
        // When the bits under mask 6 carry no change info, 4 is recorded if block changed and 2 if
        // it did not; mask 48 does the same for index with 32 or 16.
        if ((flags and 6) == 0) {
            invokedFlags = if (composer.changed(block)) 4 else 2
            invokedFlags = invokedFlags or flags
        }
        if ((flags and 48) == 0) {
            invokedFlags = invokedFlags or (if (composer.changed(index)) 32 else 16)
        }
        // The body is skipped only when the masked flags equal 146: block and index both unchanged
        // (2 and 16), bit 128 set and bit 1 clear.
        if (composer.shouldExecute(invokedFlags and 1, (invokedFlags and 147) != 146)) {
            val item = payouts[index]
            composer.startReplaceGroup(321142589)
            val onClick = this.onClick
            val composeComponent = composer.changed(onClick) or composer.changed(item)
            var rememberedValue = composer.rememberedValue()
            if (composeComponent || rememberedValue === Composer.Companion.Empty) {
                rememberedValue = PayoutClickAction(onClick, item)
                composer.updateRememberedValue(rememberedValue)
            }
            PayoutComposables.PayoutItem(item, rememberedValue as () -> Unit, composer, 0)
            composer.endReplaceGroup()
        } else {
            composer.skipToGroupEnd()
        }
        return Unit
    }
}
