/*
 * Dialog button handler for RaiseDisputeFragment that tells its view model the dialog was
 * confirmed, then dismisses the dialog.
 */
package unnamed;

import android.content.DialogInterface;

import com.ralverex.popchillapp.ui.order.views.RaiseDisputeFragment;

public final class DisputeDismissListener implements DialogInterface.OnClickListener {
   public final RaiseDisputeFragment fragment;

   public DisputeDismissListener(RaiseDisputeFragment fragment) {
      super();
      this.fragment = fragment;
   }

   @Override
   public void onClick(DialogInterface dialog, int which) {
      this.fragment.getViewModel().onDialogConfirmed();
      // The dismissal comes after the view model has been told.
      dialog.dismiss();
   }
}
