/*
 * A dialog button listener that calls i() on the sheet and then dismisses the dialog, for any
 * button; the fragment passed to the constructor is not stored.
 */
package unnamed;

import android.content.DialogInterface;

import androidx.fragment.app.Fragment;

public final class SheetDismissListener implements DialogInterface.OnClickListener {
  public final ErrorHandler2 sheet;

  public SheetDismissListener(ErrorHandler2 sheet, Fragment fragment) {
    this.sheet = sheet;
  }

  @Override
  public void onClick(DialogInterface dialog, int which) {
    this.sheet.i();
    dialog.dismiss();
  }
}
