/*
 * Dialog click listener that asks the fragment's UserReportViewModel to submit the report, then
 * dismisses the dialog, whichever button was pressed.
 */
package unnamed;

import android.content.DialogInterface;

import com.ralverex.popchillapp.ui.user.views.UserReportFragment;

public final class ReportDialogClickListener implements DialogInterface.OnClickListener {
  public final UserReportFragment fragment;

  public ReportDialogClickListener(UserReportFragment userReportFragment) {
    this.fragment = userReportFragment;
  }

  @Override
  public final void onClick(DialogInterface dialogInterface, int i) {
    ((UserReportViewModel) fragment.viewModel.getValue()).submitReport();
    // The report is submitted before the dialog is dismissed.
    dialogInterface.dismiss();
  }
}
