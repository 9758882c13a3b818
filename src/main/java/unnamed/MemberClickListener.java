/*
 * Sends every click on its view to the owning MemberListFragment's menuClickHandler as the
 * BANNED_MEMBERS item with null data. The handler is read at click time, so if none is set the
 * click does nothing.
 */
package unnamed;

import android.view.View;

public final class MemberClickListener implements View.OnClickListener {
    public final MemberListFragment owner;

    public MemberClickListener(MemberListFragment owner) {
        this.owner = owner;
    }

    @Override
    public final void onClick(View view) {
        ChannelMenuClickHandler handler = this.owner.menuClickHandler;
        if (handler != null) {
            handler.onMenuItemClicked(view, MemberListFragment.MemberMenuItem.BANNED_MEMBERS, null);
        }
    }
}
