/*
 * Forwards view clicks to the listener the owner holds at click time. The field is read on every
 * click, so replacing it later takes effect without re-registering.
 */
package unnamed;

import android.view.View;

public final class DelegatingClickListener4 implements View.OnClickListener {
    public final ListenerHolder owner;

    public DelegatingClickListener4(ListenerHolder owner) {
        this.owner = owner;
    }

    @Override
    public final void onClick(View view) {
        View.OnClickListener onClickListener = this.owner.clickListener;
        // A null listener makes the click do nothing.
        if (onClickListener != null) {
            onClickListener.onClick(view);
        }
    }
}
