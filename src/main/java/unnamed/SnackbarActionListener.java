/*
 * Wraps a click listener for a snackbar action.
 */
package unnamed;

import android.view.View;

import com.google.android.material.snackbar.Snackbar;

public final class SnackbarActionListener implements View.OnClickListener {
    public final Snackbar snackbar;
    public final View.OnClickListener listener;

    public SnackbarActionListener(Snackbar snackbar, View.OnClickListener onClickListener) {
        this.snackbar = snackbar;
        this.listener = onClickListener;
    }

    @Override
    public final void onClick(View v) {
        // The wrapped listener runs first and b(1) is called on the snackbar afterwards, so the
        // action always precedes that call; an exception from the listener skips it.
        this.listener.onClick(v);
        this.snackbar.b(1);
    }
}
