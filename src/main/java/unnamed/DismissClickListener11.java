/*
 * Dialog click listener that dismisses the dialog on any button. The button index n is ignored.
 */
package unnamed;

import android.content.DialogInterface;

public final class DismissClickListener11 implements DialogInterface.OnClickListener
{
    @Override
    public final void onClick(final DialogInterface dialogInterface, final int n) {
        dialogInterface.dismiss();
    }
}
