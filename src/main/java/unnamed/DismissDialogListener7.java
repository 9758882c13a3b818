/*
 * Click listener that dismisses the clicked dialog whatever button was pressed, and does nothing
 * when the dialog is null.
 */
package unnamed;

import android.content.DialogInterface;

public final class DismissDialogListener7 implements DialogInterface.OnClickListener {
    @Override
    public final void onClick(DialogInterface dialog, int which) {
        if (dialog != null) {
            dialog.dismiss();
        }
    }
}
