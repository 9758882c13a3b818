/*
 * A retry click handler that switches loadingState to LOADING and then asks BannedUserListFragment
 * to reload.
 */
package unnamed;

import android.view.View;

public final class LoadingClickListener implements View.OnClickListener {
    public final BannedUserListFragment fragment;
    public final LoadingState loadingState;

    public LoadingClickListener(BannedUserListFragment fragment, LoadingState loadingState) {
        this.fragment = fragment;
        this.loadingState = loadingState;
    }

    @Override
    public final void onClick(View view) {
        // The state is set before reload is called, so it already reads LOADING when the reload
        // begins.
        this.loadingState.setState(StateLayout.State.LOADING);
        this.fragment.reload();
    }
}
