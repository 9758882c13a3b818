package unnamed;

import com.ralverex.popchillapp.data.models.payment.PayoutDetail;

import kotlin.Unit;

/**
 * Composable-style lambda that renders the body for the captured PayoutDetail, or skips its group
 * when the composer says the content need not run.
 */
public final /* synthetic */ class PayoutDetailContent implements TriFunction {
    public final PayoutDetail payoutDetail;

    public /* synthetic */ PayoutDetailContent(PayoutDetail payoutDetail) {
        this.payoutDetail = payoutDetail;
    }

    @Override // unnamed.TriFunction
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        Composer composer = (Composer) obj2;
        // The third argument holds change flags. With flags 16, (16 & 17) == 16 gives false, while
        // 0 or 17 give true; the lowest bit is passed separately.
        if (composer.shouldExecute(((Integer) obj3).intValue() & 1, (((Number) obj3).intValue() & 17) != 16)) {
            PaymentDetailsKt.PayoutDetailBody(this.payoutDetail, composer, 0);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
