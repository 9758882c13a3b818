/*
 * Wraps a click listener so that a dialog is dismissed first and the wrapped listener then handles
 * the same click.
 */
package unnamed;

import android.view.View;

public final class DismissingClickListener2 implements View.OnClickListener {
    public final androidx.appcompat.app.b dialog;
    public final View.OnClickListener listener;

    public DismissingClickListener2(androidx.appcompat.app.b bVar, View.OnClickListener onClickListener) {
        this.dialog = bVar;
        this.listener = onClickListener;
    }

    // Dismisses the dialog before forwarding the click
    @Override
    public final void onClick(View view) {
        this.dialog.dismiss();
        // The original clicked view is forwarded unchanged, so the wrapped listener still receives
        // it.
        this.listener.onClick(view);
    }
}
