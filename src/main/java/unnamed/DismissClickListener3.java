package unnamed;

import android.content.DialogInterface;

/**
 * Dialog click listener that only dismisses the dialog, whichever button index was pressed.
 */
public final class DismissClickListener3 implements DialogInterface.OnClickListener {
    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        dialogInterface.dismiss();
    }
}
