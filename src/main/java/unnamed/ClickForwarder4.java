/*
 * Reads the holder's listener at click time, so that listener can be swapped or cleared after this
 * forwarder is attached; a null listener makes the click a no-op.
 */
package unnamed;

import android.view.View;

public final class ClickForwarder4 implements View.OnClickListener {
    public final ClickListenerHolder owner;

    public ClickForwarder4(ClickListenerHolder clickListenerHolder) {
        this.owner = clickListenerHolder;
    }

    @Override
    public final void onClick(View view) {
        ClickListenerHolder clickListenerHolder = this.owner;
        View.OnClickListener listener = clickListenerHolder.clickListener;
        if (listener != null) {
            listener.onClick(view);
        }
    }
}
