package unnamed;

import android.content.DialogInterface;

import kotlin.jvm.functions.Function0;

public final class ConfirmClickListener implements DialogInterface.OnClickListener {
    public final Function0 onConfirm;

    public ConfirmClickListener(Function0 function0) {
        this.onConfirm = function0;
    }

    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialogInterface, int i) {
        // The callback runs before dismissal, so if it throws, the dialog stays open.
        onConfirm.invoke();
        dialogInterface.dismiss();
    }
}
