/*
 * Dismisses the dialog on any button click, whichever button index is passed.
 */
package unnamed;

import android.content.DialogInterface;

public final class DismissClickListener5 implements DialogInterface.OnClickListener {
    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialogInterface, int i) {
        dialogInterface.dismiss();
    }
}
