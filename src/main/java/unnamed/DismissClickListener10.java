/*
 * Dismisses the dialog on any button click; classId is stored, but both branches do the same, so
 * every id and button index behaves alike.
 */
package unnamed;

import android.content.DialogInterface;

public final class DismissClickListener10 implements DialogInterface.OnClickListener {
    public final int classId;

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        switch (this.classId) {
            case 0:
                dialogInterface.dismiss();
                return;
            default:
                dialogInterface.dismiss();
                return;
        }
    }

    public DismissClickListener10(int classId) {
        this.classId = classId;
    }
}
