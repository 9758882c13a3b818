package unnamed;

import android.content.Context;
import android.util.Log;
import android.view.View;

import androidx.appcompat.app.AlertController;
import androidx.datastore.core.CorruptionException;
import androidx.fragment.app.Fragment;

import com.ralverex.popchillapp.ui.checkout.views.MyAddressFragment;
import com.ralverex.popchillapp.ui.order.views.OrderDetailsFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * One function serving three callbacks chosen by kind: 0 for session data recovery, 1 for an
 * address screen message, anything else for an order dialog.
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
            case 0: {
                SessionSerializer serializer = (SessionSerializer) this.target;
                CorruptionException e = (CorruptionException) obj;
                // Corrupt session storage is answered with new session data instead of an error;
                // the exception is only logged.
                Log.w("FirebaseSessions", "CorruptionException in session data DataStore", e);
                return new SessionData(serializer.a.a(null), null, null);
            }
            case 1: {
                Fragment myAddressFragment = (MyAddressFragment) this.target;
                String it = (String) obj;
                View view = myAddressFragment.getView();
                // When the fragment has no view, the message is dropped.
                if (view != null) {
                    ViewMessageHelper.b(view, it, 12);
                }
                return Unit.a;
            }
            default: {
                OrderDetailsFragment orderDetailsFragment = (OrderDetailsFragment) this.target;
                String str = (String) obj;
                // A null message shows no dialog. Otherwise the dialog has one button and its
                // listener handles the result.
                if (str != null) {
                    Context context = orderDetailsFragment.requireContext();
                    String string = orderDetailsFragment.getResources().getString(2132017248);
                    OrderDetailsDialogListener listener = new OrderDetailsDialogListener(orderDetailsFragment);
                    AlertDialogBuilder alertDialogBuilder = new AlertDialogBuilder(context, 0);
                    AlertController.b alertParams = alertDialogBuilder.a;
                    alertParams.f = str;
                    alertDialogBuilder.f(string, listener);
                    alertParams.k = false;
                    alertDialogBuilder.b();
                }
                return Unit.a;
            }
        }
    }
}
