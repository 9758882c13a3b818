/*
 * A click listener that ignores the clicked view and calls the held edit screen's click handler.
 */
package unnamed;

import android.view.View;

public final class ClickForwarder implements View.OnClickListener {
    public final ChannelEditScreen target;

    public ClickForwarder(ChannelEditScreen target) {
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        target.handleClick();
    }
}
