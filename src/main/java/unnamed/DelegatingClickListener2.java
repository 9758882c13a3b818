/*
 * Forwards each click to the listener the host holds at that moment. The field is read on every
 * click, so replacing it takes effect at once, and a null listener makes the click do nothing.
 */
package unnamed;

import android.view.View;

public final class DelegatingClickListener2 implements View.OnClickListener {
    public final ClickHolder host;

    public DelegatingClickListener2(ClickHolder host) {
        this.host = host;
    }

    @Override
    public final void onClick(View view) {
        View.OnClickListener listener = host.clickListener;
        if (listener != null) {
            listener.onClick(view);
        }
    }
}
