/*
 * Dialog button handler that dismisses the dialog, whichever button index is reported.
 */
package unnamed;

import android.content.DialogInterface;

public final class DismissDialogListener6 implements DialogInterface.OnClickListener {
    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        dialogInterface.dismiss();
    }
}
