/*
 * Click listener that closes the dialog it belongs to, whichever button index is clicked.
 */
package unnamed;

import android.content.DialogInterface;

public final class DismissDialogClickListener2 implements DialogInterface.OnClickListener {
    @Override
    public final void onClick(DialogInterface dialogInterface, int i2) {
        dialogInterface.dismiss();
    }
}
