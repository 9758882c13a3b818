/*
 * Dismisses the dialog on any button click, without reading which button was pressed.
 */
package unnamed;

import android.content.DialogInterface;

public final class DismissClickListener12 implements DialogInterface.OnClickListener {
    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialogInterface, int i2) {
        dialogInterface.dismiss();
    }
}
