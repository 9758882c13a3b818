package unnamed;

import android.content.Context;

import androidx.appcompat.app.AlertDialog;

import com.ralverex.popchillapp.ui.order.views.OrderDetailsFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * One function serving three callbacks chosen by kind: anything above 1 for an order dialog.
 * (Kinds 0 and 1, session data recovery and an address screen message, stand in
 * MultiActionCallback4.2.java.)
 */
public final class MultiActionCallback4 implements Function1 {
    public final int kind;
    public final Object target;

    public MultiActionCallback4(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
            case 1:
                throw new IllegalStateException("kind " + this.kind + " stands in MultiActionCallback4.2.java");
            default: {
                OrderDetailsFragment orderDetailsFragment = (OrderDetailsFragment) this.target;
                String str = (String) obj;
                // A null message shows no dialog. Otherwise the dialog has one button and its
                // listener handles the result.
                if (str != null) {
                    Context context = orderDetailsFragment.requireContext();
                    String string = orderDetailsFragment.getResources().getString(2132017248);
                    OrderDetailsDialogClickListener listener = new OrderDetailsDialogClickListener(orderDetailsFragment);
                    AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(context, 0);
                    alertDialogBuilder.setMessage(str);
                    alertDialogBuilder.setPositiveButton(string, listener);
                    alertDialogBuilder.setCancelable(false);
                    alertDialogBuilder.show();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
