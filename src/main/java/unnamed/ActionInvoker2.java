/*
 * Runs one of three no-argument actions picked by variant, and each returns Unit. Variant 0 sends
 * the submit-clicked checkout action to a stored callback, variant 1 shows a one-button dialog
 * over the home fragment, and any other variant navigates from the profile fragment. The target's
 * type must match the variant, or the cast throws ClassCastException.
 */
package unnamed;

import android.content.Context;

import androidx.appcompat.app.AlertController;
import androidx.fragment.app.Fragment;

import com.ralverex.popchillapp.ui.home.HomeFragment;
import com.ralverex.popchillapp.ui.user.views.ProfileFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class ActionInvoker2 implements Function0 {
    public final int variant;
    public final Object target;

    @Override
    public final Object invoke() {
        // Any variant other than 0 or 1 falls to the profile navigation branch.
        switch (this.variant) {
            case 0:
                ((Function1) this.target).invoke(CheckoutAction.SubmitClicked.INSTANCE);
                return Unit.INSTANCE;
            case 1:
                Fragment fragment = (HomeFragment) this.target;
                // requireContext throws if the fragment is not attached, so this branch works only
                // while the home fragment is attached.
                Context context = fragment.requireContext();
                String title = fragment.getString(2132017424);
                String buttonText = fragment.getResources().getString(2132017248);
                DialogClickListener clickListener = new DialogClickListener(0);
                DialogBuilder dialogBuilder = new DialogBuilder(context, 0);
                AlertController.b params = dialogBuilder.params;
                params.f = title;
                dialogBuilder.setButton(buttonText, clickListener);
                params.k = false;
                dialogBuilder.show();
                return Unit.INSTANCE;
            default:
                NavActions.navigate(2131361954, NavHelper.controllerOf((ProfileFragment) this.target));
                return Unit.INSTANCE;
        }
    }

    public ActionInvoker2(Object obj, int i) {
        this.variant = i;
        this.target = obj;
    }
}
