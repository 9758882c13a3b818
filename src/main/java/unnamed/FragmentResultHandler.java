/*
 * Callback shared by two fragments, with kind choosing the branch. Kind 0 maps an InvoiceSelection
 * to text and writes its title and detail into the shipping-info binding. Any other kind treats
 * the argument as a Boolean and shows an alert on the profile fragment with a string chosen by a
 * verification type. A null argument does nothing in either branch and returns Unit.
 */
package unnamed;

import androidx.appcompat.app.AlertController;

import com.ralverex.popchillapp.R;
import com.ralverex.popchillapp.data.models.invoice.InvoiceSelection;
import com.ralverex.popchillapp.data.models.user.VerificationType;
import com.ralverex.popchillapp.ui.order.views.OrderShippingInfoFragment;
import com.ralverex.popchillapp.ui.user.views.UserProfileFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class FragmentResultHandler implements Function1 {
    public final int kind;
    public final BaseBindingFragment target;

    @Override
    public final Object invoke(Object obj) {
        // Kind 0 is the shipping-info branch; every other value, not only 1, falls through to the
        // profile branch.
        switch (this.kind) {
            case 0:
                OrderShippingInfoFragment orderShippingInfoFragment = (OrderShippingInfoFragment) this.target;
                InvoiceSelection invoiceSelection = (InvoiceSelection) obj;
                // A null selection leaves the current invoice texts unchanged.
                if (invoiceSelection != null) {
                    InvoiceText text = InvoiceTextMapper.toInvoiceText(invoiceSelection);
                    ((ShippingInfoBinding) orderShippingInfoFragment.binding).invoiceTitle.setText(text.title);
                    ((ShippingInfoBinding) orderShippingInfoFragment.binding).invoiceDetail.setText(text.detail);
                }
                return Unit.INSTANCE;
            default:
                UserProfileFragment userProfileFragment = (UserProfileFragment) this.target;
                Boolean bool = (Boolean) obj;
                // The dialog is shown for any non-null value, true or false alike; only null is
                // ignored.
                if (bool != null) {
                    // The type is fixed here, so the same ordinal branch is taken on every call.
                    VerificationType error = VerificationType.REFRESH_FAILED;
                    AlertDialogBuilder alertDialogBuilder = new AlertDialogBuilder(userProfileFragment.requireContext(), 0);
                    int ordinal = error.ordinal();
                    String str = null;
                    // Ordinal 0 picks the check-failed string and ordinal 1 the waiting string;
                    // any other ordinal calls Unreachable.fail and returns null instead of Unit.
                    if (ordinal != 0) {
                        if (ordinal != 1) {
                            Unreachable.fail();
                            return null;
                        } else {
                            str = userProfileFragment.getString(R.string.exception_title_waiting_verification);
                        }
                    } else {
                        str = userProfileFragment.getString(R.string.exception_title_check_verification_failed);
                    }
                    AlertController.b bVar = alertDialogBuilder.params;
                    bVar.f = str;
                    // The OK button's listener is given the profile fragment, so the button's
                    // action runs against that fragment.
                    alertDialogBuilder.setPositiveButton(userProfileFragment.getString(R.string.btn_ok), new DialogOkListener(userProfileFragment));
                    bVar.k = false;
                    alertDialogBuilder.show();
                }
                return Unit.INSTANCE;
        }
    }

    /**
     * The kind passed here must match the fragment type, since each branch casts target to its own
     * fragment class.
     */
    public FragmentResultHandler(BaseBindingFragment baseBindingFragment, int i) {
        this.kind = i;
        this.target = baseBindingFragment;
    }
}
