/*
 * Dialog click listener that closes the dialog and then finishes the captured activity, whichever
 * button was pressed.
 */
package unnamed;

import android.app.Activity;
import android.content.DialogInterface;

public final class FinishActivityOnClick implements DialogInterface.OnClickListener {
  public final Activity activity;

  public FinishActivityOnClick(Activity activity) {
      this.activity = activity;
  }

  @Override
  public final void onClick(DialogInterface dialogInterface, int i) {
      // The dialog is dismissed before the activity finishes.
      dialogInterface.dismiss();
      this.activity.finish();
  }
}
