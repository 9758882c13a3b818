/*
 * Dialog button handler that dismisses the dialog and finishes the fragment's activity along with
 * the activities below it in the task that share its affinity. It then opens the entry screen with
 * a slide transition.
 */
package unnamed;

import android.content.DialogInterface;
import android.content.Intent;

import com.ralverex.popchillapp.R;
import com.ralverex.popchillapp.ui.entry.account.views.EntryActivity;
import com.ralverex.popchillapp.ui.product.views.ProductReportFragment;

public final /* synthetic */ class ProductReportDialogListener implements DialogInterface.OnClickListener {
    public final /* synthetic */ ProductReportFragment fragment;

    public /* synthetic */ ProductReportDialogListener(ProductReportFragment productReportFragment) {
        this.fragment = productReportFragment;
    }

    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialogInterface, int which) {
        dialogInterface.dismiss();
        ProductReportFragment productReportFragment = this.fragment;
        productReportFragment.requireActivity().finishAffinity();
        productReportFragment.startActivity(new Intent(productReportFragment.getContext(), EntryActivity.class));
        // The transition is set on the same activity right after startActivity, which is when a
        // pending transition takes effect.
        productReportFragment.requireActivity().overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_right);
    }
}
