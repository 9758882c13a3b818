/*
 * Emits one entry of a payout list by taking the PendingPayout at the given index from payouts and
 * passing it to PayoutCardKt.PendingPayoutCard. The click lambda is kept in a slot read by
 * composer.w. It is rebuilt and stored with composer.p only when composer.J returns true for
 * onPayoutClick or payout, or when the slot holds rx3.a.a. Calls follow a fixed order: K opens the
 * block, the lambda slot is read, the card is emitted and E closes it, or D runs instead when the
 * body is skipped.
 */
package unnamed

import com.ralverex.popchillapp.data.models.payment.PendingPayout

class PendingPayoutItemContent(
    private val payouts: List<PendingPayout>,
    private val onPayoutClick: (PendingPayout?) -> Unit
)  :
    zz7<wma, Int, rx3, Int, Unit> {
    /**
     * Emits the card of the payout at [index]. The low bits of [changed] tell whether
     * [scope] and [index] are already known to be unchanged.
     */
    override fun invoke(
        scope: wma,
        index: Int,
        composer: rx3,
        changed: Int
    ) {
            var changed = changed
            // Mask 6 covers bits 1 and 2; when both are clear, they are filled with 4 or 2 from
            // composer.J(scope).
            if ((changed and 6) == 0) {
                changed =
                    changed or (if (composer.J(scope)) 4 else 2)
            }
            // Bits 4 and 5 (mask 0x30) get the same treatment for index, using 32 or 16.
            if ((changed and 0x30) == 0) {
                changed = changed or (if (composer.d(index)) 32 else 16)
            }
            // Mask 0x93 keeps bits 0, 1, 4 and 7, so changed = 146 (2+16+128) makes the second
            // argument false.
            if (composer.o(changed and 1, (changed and 0x93) != 146)) {
                val payout: PendingPayout = payouts.get(index)
                composer.K(721347224)
                val onPayoutClick: (PendingPayout?) -> Unit = this.onPayoutClick
                val invalid: Boolean =
                    (composer.J(onPayoutClick) or composer.J(payout))
                var it: Any? = composer.w()
                if (invalid || it === rx3.a.a) {
                    val value: Function0<Unit> = { onPayoutClick(payout) }
                    composer.p(value)
                    it = value
                }
                val onClick: Function0<Unit> = it as Function0<Unit>
                PayoutCardKt.PendingPayoutCard(payout, onClick, composer, 0)
                composer.E()
            } else {
                composer.D()
            }
        
    }
}
