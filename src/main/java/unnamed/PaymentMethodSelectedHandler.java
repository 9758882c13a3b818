/*
 * Handles a chosen payment method: it stores the method in the previous back-stack entry's saved
 * state, then dismisses the selecting fragment.
 */
package unnamed;

import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavBackStackEntry;
import androidx.navigation.fragment.FragmentKt;

import com.ralverex.popchillapp.data.models.checkout.PaymentMethod;
import com.ralverex.popchillapp.ui.checkout.views.SelectPaymentFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class PaymentMethodSelectedHandler implements Function1 {
    public final SelectPaymentFragment fragment;

    public PaymentMethodSelectedHandler(SelectPaymentFragment selectPaymentFragment) {
        this.fragment = selectPaymentFragment;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        PaymentMethod paymentMethod = (PaymentMethod) obj;
        // A null payment method throws here, before anything is stored.
        paymentMethod.getClass();
        SelectPaymentFragment selectPaymentFragment = this.fragment;
        NavBackStackEntry entry = FragmentKt.findNavController(selectPaymentFragment).getPreviousBackStackEntry();
        // With no previous entry, the result is dropped, but dismiss still runs.
        if (entry != null) {
            SavedStateHandle savedState = entry.getSavedStateHandle();
            if (savedState != null) {
                // The screen reading this saved state must use the same key string to get the
                // PaymentMethod back.
                savedState.set("checkout payment layer", paymentMethod);
            }
        }
        selectPaymentFragment.dismiss();
        return Unit.INSTANCE;
    }
}
