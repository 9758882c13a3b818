/*
 * Dialog button listener that dismisses the dialog whichever button index is pressed, and does
 * nothing when given a null dialog.
 */
package unnamed;

import android.content.DialogInterface;

public final class DismissClickListener9 implements DialogInterface.OnClickListener {
    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialogInterface, int i) {
        if (dialogInterface != null) {
            dialogInterface.dismiss();
        }
    }
}
