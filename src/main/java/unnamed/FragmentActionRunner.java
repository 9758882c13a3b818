/*
 * One zero-argument action shared by two fragments and chosen by kind: kind 0 shows the address
 * fragment's exit dialog, and any other kind calls f() on the invoice fragment's nav controller.
 */
package unnamed;

import androidx.navigation.fragment.FragmentKt;
import androidx.fragment.app.Fragment;

import com.ralverex.popchillapp.ui.checkout.views.MyAddressFragment;
import com.ralverex.popchillapp.ui.invoice.views.PersonalInvoiceFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class FragmentActionRunner implements Function0 {
    public final int kind;
    public final Fragment target;

    public FragmentActionRunner(Fragment target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke() {
        int kind = this.kind;
        Fragment fragment = this.target;
        // The target must match the kind; a mismatched pairing fails with ClassCastException.
        switch (kind) {
            case 0:
                ((MyAddressFragment) fragment).showExitDialog();
                return Unit.INSTANCE;
            // Every kind except 0 lands here, for example 1 or 7.
            default:
                FragmentKt.findNavController((PersonalInvoiceFragment) fragment).f();
                return Unit.INSTANCE;
        }
    }
}
