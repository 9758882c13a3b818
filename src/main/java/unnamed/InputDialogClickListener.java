package unnamed;

import android.content.DialogInterface;
import android.widget.EditText;

import kotlin.jvm.internal.Intrinsics;

/**
 * Passes the EditText's text to the callback.
 */
public final class InputDialogClickListener implements DialogInterface.OnClickListener {
    public final EditText input;
    public final StringCallbackHolder onConfirm;

    public InputDialogClickListener(StringCallbackHolder stringCallbackHolder, EditText editText) {
        this.onConfirm = stringCallbackHolder;
        this.input = editText;
    }

    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialog, int which) {
        // The text is read at click time, so it holds the latest edits. The button index which is
        // ignored.
        String text = this.input.getText().toString();
        Intrinsics.checkNotNullParameter(text, "value");
        this.onConfirm.getCallback().invoke(text);
    }
}
