/*
 * Dialog button handler shared by two screens, chosen by variant. Variant 0 confirms through the
 * order shipping-info screen's view model. Any other value confirms through the user profile
 * screen's view model and then pops the back stack. In both cases the confirm call runs before the
 * dialog is dismissed.
 */
package unnamed;

import android.content.DialogInterface;

import com.ralverex.popchillapp.ui.order.views.OrderShippingInfoFragment;
import com.ralverex.popchillapp.ui.user.views.UserProfileFragment;

public final class DialogButtonClickListener implements DialogInterface.OnClickListener {

    public final int variant;
    public final BaseFragment2 fragment;

    public DialogButtonClickListener(BaseFragment2 baseFragment2, int i) {
        this.variant = i;
        this.fragment = baseFragment2;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        // The fragment's type must match the variant. A mismatch throws ClassCastException at the
        // cast, before anything is confirmed.
        switch (variant) {
            case 0:
                OrderShippingInfoFragment osifrag = (OrderShippingInfoFragment) fragment;
                osifrag.getViewModel().onConfirmClicked();
                dialog.dismiss();
                return;
            default:
                UserProfileFragment frag = (UserProfileFragment) fragment;
                frag.getViewModel().onConfirmClicked();
                dialog.dismiss();
                // An IllegalStateException from finding the controller or popping the back stack
                // is caught and printed. By then the confirm and dismiss have already happened.
                try {
                    FragmentScope.findNavController(frag).popBackStack();
                } catch (IllegalStateException e) {
                    e.printStackTrace();
                }
                return;
        }
    }
}
