/*
 * Forwards a dialog's cancel event to its owner by calling cancel on it; the dialog argument is
 * not used.
 */
package unnamed;

import android.content.DialogInterface;

public final class DialogCancelListener implements DialogInterface.OnCancelListener {
    public final DialogOwner owner;

    public DialogCancelListener(DialogOwner owner) {
        this.owner = owner;
    }

    @Override // android.content.DialogInterface.OnCancelListener
    public final void onCancel(DialogInterface dialogInterface) {
        this.owner.cancel();
    }
}
