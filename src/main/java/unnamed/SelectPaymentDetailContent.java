/*
 * Top-level composable content for SelectPaymentDetailFragment. It renders ComposeScaffold with
 * false and a body created by ei3.b around a SelectPaymentDetailBody for the fragment.
 */
package unnamed;

import com.ralverex.popchillapp.ui.checkout.views.SelectPaymentDetailFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class SelectPaymentDetailContent implements Function2 {

    public final SelectPaymentDetailFragment fragment;

    public SelectPaymentDetailContent(SelectPaymentDetailFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object o, Object o2) {
        rx3 composer = (rx3) o;
        int intValue = (Integer) o2;
        // The second argument is false only when bit 1 is set and bit 0 is clear (for example,
        // intValue 2); composer.D is then called instead of rendering.
        if (composer.o(intValue & 1, (intValue & 3) != 2)) {
            // A new SelectPaymentDetailBody is constructed on each render that reaches this
            // branch.
            ComposeScaffold.render(false, ei3.b(436797152, new SelectPaymentDetailBody(this.fragment), composer), composer, 48);
        } else {
            composer.D();
        }
        return Unit.INSTANCE;
    }
}
