/*
 * Compose content for the payment-selection fragment. It wraps the fragment's payment content
 * lambda in the app theme.
 */
package unnamed;

import com.ralverex.popchillapp.ui.checkout.views.SelectPaymentFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class PaymentScreenContent implements Function2 {

    public final SelectPaymentFragment fragment;

    public PaymentScreenContent(SelectPaymentFragment selectPaymentFragment) {
        fragment = selectPaymentFragment;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int changed = (Integer) obj2;
        // shouldExecute receives the low bit of changed and whether the low two bits differ from
        // 2. When it returns false, the themed content is not emitted and the composer skips to
        // the end of the group.
        if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
            AppTheme.content(false,
                    ComposableLambdas.remember(-282263550, new PaymentContentLambda(fragment, 1), composer),
                    composer, 48);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
