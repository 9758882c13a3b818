/*
 * Dialog button listener that dismisses the clicked dialog for any button, doing nothing on null.
 */
package unnamed;

import android.content.DialogInterface;

public final class DismissDialogListener5 implements DialogInterface.OnClickListener {
    @Override
    public final void onClick(DialogInterface dialog, int which) {
        if (dialog != null) {
            dialog.dismiss();
        }
    }
}
