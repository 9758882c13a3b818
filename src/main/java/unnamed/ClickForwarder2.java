/*
 * Sends every click on the attached view to the fragment's channel view model, whatever view was
 * clicked.
 */
package unnamed;

import android.view.View;

public final class ClickForwarder2 implements View.OnClickListener {
    public final ChannelFragment fragment;

    public ClickForwarder2(ChannelFragment channelFragment) {
        this.fragment = channelFragment;
    }

    @Override
    public final void onClick(View view) {
        ((ChannelViewModel) this.fragment.channelViewModel).handleClick();
    }
}
