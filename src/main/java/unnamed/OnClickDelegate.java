/*
 * A click listener that forwards every click to the banned-user fragment's handleClick; the
 * clicked view is ignored.
 */
package unnamed;

import android.view.View;

public final class OnClickDelegate implements View.OnClickListener {
    public final BannedUserListFragment presenter;

    public OnClickDelegate(BannedUserListFragment bannedUserListFragment) {
        this.presenter = bannedUserListFragment;
    }

    @Override
    public final void onClick(View view) {
        BannedUserListFragment bannedUserListFragment = this.presenter;
        bannedUserListFragment.handleClick();
    }
}
