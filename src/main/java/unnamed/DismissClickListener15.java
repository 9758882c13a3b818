/*
 * Dialog button listener that only dismisses the dialog it was called on, ignoring the button
 * index and a null dialog.
 */
package unnamed;

import android.content.DialogInterface;

public final class DismissClickListener15 implements DialogInterface.OnClickListener {
    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        if (dialogInterface != null) {
            dialogInterface.dismiss();
        }
    }
}
