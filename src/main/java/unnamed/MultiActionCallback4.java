/*
 * Runs one of the fragment callbacks below, selected by the kind fixed at construction. The
 * argument is cast to String in both live branches. Each branch does nothing when its precondition
 * fails and returns Unit.
 */
package unnamed;

import android.content.Context;
import android.view.View;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;

import com.ralverex.popchillapp.R;
import com.ralverex.popchillapp.ui.checkout.views.MyAddressFragment;
import com.ralverex.popchillapp.ui.order.views.OrderDetailsFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * One function serving three callbacks chosen by kind: 1 for an address screen message, anything
 * else for an order dialog. (Kind 0, session data recovery inside the sessions library, stands in
 * MultiActionCallback4.2.java.)
 */
public final class MultiActionCallback4 implements Function1 {
    /**
     * Fixed at construction; it must match the concrete type of target, or the cast in invoke
     * throws ClassCastException.
     */
    public final int kind;
    public final Object target;

    public MultiActionCallback4(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                throw new IllegalStateException("kind 0 stands in MultiActionCallback4.2.java");
            case 1: {
                Fragment myAddressFragment = (MyAddressFragment) this.target;
                String it = (String) obj;
                // A fragment whose view is gone (null) gets no snackbar. The 12 is passed through
                // unchanged to SnackbarHelper.show.
                View view = myAddressFragment.getView();
                if (view != null) {
                    SnackbarHelper.show(view, it, 12);
                }
                return Unit.INSTANCE;
            }
            default: {
                OrderDetailsFragment orderDetailsFragment = (OrderDetailsFragment) this.target;
                String message = (String) obj;
                // A null message shows no dialog.
                if (message != null) {
                    // requireContext throws IllegalStateException if the fragment is not attached.
                    Context context = orderDetailsFragment.requireContext();
                    String string = orderDetailsFragment.getResources().getString(R.string.register_confirm);
                    OrderDetailsDialogClickListener listener = new OrderDetailsDialogClickListener(orderDetailsFragment);
                    AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(context, 0);
                    alertDialogBuilder.setMessage(message);
                    alertDialogBuilder.setPositiveButton(string, listener);
                    // The dialog cannot be cancelled, so it closes only through its positive
                    // button, whose label is register_confirm and whose clicks go to
                    // OrderDetailsDialogClickListener.
                    alertDialogBuilder.setCancelable(false);
                    alertDialogBuilder.show();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
