/*
 * Clears the "checkout payment layer" result on the previous back stack entry, then dismisses the
 * payment detail fragment.
 */
package unnamed;

import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavBackStackEntry;
import androidx.navigation.fragment.FragmentKt;

import com.ralverex.popchillapp.ui.checkout.views.SelectPaymentDetailFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class DismissPaymentSheetAction implements Function0 {
    public final SelectPaymentDetailFragment fragment;

    public DismissPaymentSheetAction(SelectPaymentDetailFragment selectPaymentDetailFragment) {
        this.fragment = selectPaymentDetailFragment;
    }

    @Override
    public final Object invoke() {
        SavedStateHandle savedStateHandle;
        NavBackStackEntry previousEntry = FragmentKt.findNavController(this.fragment).getPreviousBackStackEntry();
        // If there is no previous entry or no handle, the key is left alone and the fragment is
        // still dismissed.
        if (previousEntry != null && (savedStateHandle = previousEntry.getSavedStateHandle()) != null) {
            // Writing null under the key, rather than removing it, leaves the key in the handle
            // with a null value.
            savedStateHandle.set("checkout payment layer", null);
        }
        this.fragment.dismiss();
        return Unit.INSTANCE;
    }
}
