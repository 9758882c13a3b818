/*
 * Forwards clicks to the owner's clickListener, reading it on each click rather than at
 * construction, so a listener set or cleared later takes effect; a null listener means the click
 * is ignored.
 */
package unnamed;

import android.view.View;

public final class DelegatingClickListener3 implements View.OnClickListener {
    public final ClickOwner $this_delegate;

    public DelegatingClickListener3(ClickOwner clickOwner) {
        this.$this_delegate = clickOwner;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        MultiActionClickListener multiActionClickListener;
        multiActionClickListener = this.$this_delegate.clickListener;
        if (multiActionClickListener != null) {
            multiActionClickListener.onClick(view);
        }
    }
}
