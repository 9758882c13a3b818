/*
 * Dialog button handler that dismisses the dialog it was clicked in, whichever button index it
 * receives.
 */
package unnamed;

import android.content.DialogInterface;

public final class DismissClickListener8 implements DialogInterface.OnClickListener {
    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialogInterface, int i) {
        dialogInterface.dismiss();
    }
}
