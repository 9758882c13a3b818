/*
 * Draws one billing detail row in a list, reading the scope, index, composer and change mask from
 * untyped arguments. It either composes OrderDetailSection for details[index] or skips the group.
 */
package unnamed

import com.ralverex.popchillapp.data.models.payment.BillingDetail

class BillingDetailItem(private val details: List<BillingDetail>): ComposableFunction4 {

    override fun invoke(p1: Any?, p2: Any?, p3: Any?, p4: Any?): Any? {
        val scope = p1 as ListItemScope
        val index = (p2 as Number).toInt()
        val composer = p3 as ComposeContext
        val changed = (p4 as Number).toInt()
        // The scope's state is computed only when bits 6 of changed are clear: 4 if it changed, 2
        // if not.
        var dirty = if ((changed and 6) == 0) {
            (if (composer.changed(scope)) 4 else 2) or changed
        } else {
            changed
        }
        if ((changed and 0x30) == 0) {
            dirty = dirty or (if (composer.changedInt(index)) 32 else 16)
        }
        // Example: with changed 0 and an unchanged scope and index, dirty is 2 or 16 = 18. 18 and
        // 0x93 is 18, not 146, so the second argument is true.
        if (composer.shouldExecute(dirty and 1, (dirty and 0x93) != 146)) {
            // index must lie within details, or this read throws.
            val detail = details[index]
            composer.startReplaceGroup(-1079474439)
            OrderDetailSection(detail, composer, 0)
            composer.endReplaceGroup()
        } else {
            composer.skipToGroupEnd()
        }
        return Unit
    }


}
