/*
 * Click listener that forwards each click to the listener the holder has at that moment, and does
 * nothing if none is set.
 */
package unnamed;

import android.view.View;

public final class ForwardingClickListener implements View.OnClickListener {
    public final ClickHolder holder;

    public ForwardingClickListener(ClickHolder clickHolder) {
        this.holder = clickHolder;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        ClickHolder clickHolder = this.holder;
        // The listener is read on every click rather than at construction, so replacing the
        // holder's listener takes effect at once.
        View.OnClickListener onClickListener = clickHolder.listener;
        if (onClickListener != null) {
            onClickListener.onClick(view);
        }
    }
}
