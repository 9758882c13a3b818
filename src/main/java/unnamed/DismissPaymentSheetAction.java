package unnamed;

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
        twh savedStateHandle;
        nmd previousEntry = FragmentKt.findNavController(this.fragment).previousEntry();
        // Writes null under "checkout payment layer" only when a previous entry with a state
        // handle exists. The dismiss below always runs.
        if (previousEntry != null && (savedStateHandle = previousEntry.a()) != null) {
            savedStateHandle.e(null, "checkout payment layer");
        }
        this.fragment.dismiss();
        return Unit.INSTANCE;
    }
}
