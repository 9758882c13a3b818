/*
 * Dialog button listener that closes the dialog on any click, whatever button index is passed.
 */
package unnamed;

import android.content.DialogInterface;

public final class DismissDialogListener4 implements DialogInterface.OnClickListener {

    public DismissDialogListener4() {
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        dialogInterface.dismiss();
    }
}
