/*
 * Dismisses the dialog for any button and does nothing when the dialog argument is null.
 */
package unnamed;

import android.content.DialogInterface;

public final class SafeDismissClickListener implements DialogInterface.OnClickListener {
    @Override
    public final void onClick(DialogInterface dialog, int which) {
        if (dialog != null) {
            dialog.dismiss();
        }
    }
}
