/*
 * Shows a waiting dialog when run. It takes the dialog stored in DialogHelper or builds one with
 * this context, sets its layout, makes it non-cancelable and shows it.
 */
package unnamed;

import android.app.Dialog;
import android.content.Context;
import android.util.Log;

public final class WaitingDialogRunner implements Runnable {
    public final Context context;

    public WaitingDialogRunner(Context context) {
        this.context = context;
    }

    @Override
    public final void run() {
        Context context = this.context;
        // getClass throws NullPointerException here if the context is null.
        context.getClass();
        Log.d("logger", ">> WaitingDialog::show()");
        Dialog dialog;
        Object object = DialogHelper.lock;
        // Reuses the shared dialog if one exists
        synchronized (object) {
            dialog = DialogHelper.dialog;
            if (dialog == null) {
                dialog = new Dialog(context, 2132084471);
            }
        }
        dialog.setContentView(2131559071);
        dialog.setCancelable(false);
        dialog.show();
        // Storing the dialog lets a later run take this same instance instead of building another.
        DialogHelper.dialog = dialog;
    }
}
