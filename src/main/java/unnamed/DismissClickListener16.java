/*
 * Dismisses the dialog whichever button was pressed; a null dialog throws NullPointerException.
 */
package unnamed;

import android.content.DialogInterface;

public final class DismissClickListener16 implements DialogInterface.OnClickListener {
    @Override
    public final void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
