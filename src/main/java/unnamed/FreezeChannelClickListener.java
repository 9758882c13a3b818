/*
 * A click listener that forwards a click to the channel menu's handler as a freeze-channel action
 * with no extra data.
 */
package unnamed;

import android.view.View;

public final class FreezeChannelClickListener implements View.OnClickListener {
    public final ChannelMenu channelMenu;

    public FreezeChannelClickListener(ChannelMenu channelMenu) {
        this.channelMenu = channelMenu;
    }

    @Override
    public final void onClick(View view) {
        // The handler is read at click time, so a handler set after construction is used. A null
        // handler makes the click a no-op.
        ChannelMenuClickHandler channelMenuClickHandler = this.channelMenu.clickHandler;
        if (channelMenuClickHandler != null) {
            channelMenuClickHandler.onMenuItemClicked(view, ChannelMenu.Action.FREEZE_CHANNEL, null);
        }
    }
}
