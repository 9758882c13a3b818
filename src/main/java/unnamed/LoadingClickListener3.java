/*
 * Retry click listener that marks the loading state as loading and then asks the channel fragment
 * to reload.
 */
package unnamed;

import android.view.View;

public final class LoadingClickListener3 implements View.OnClickListener {

    /**
     * Fragment whose reload runs on every click.
     */
    public final ChannelFragment presenter;
    public final LoadingState loadingState;

    public LoadingClickListener3(ChannelFragment presenter, LoadingState loadingState) {
        this.presenter = presenter;
        this.loadingState = loadingState;
    }

    @Override
    public final void onClick(View view) {
        // Show the loading state before reloading
        this.loadingState.setStatus(StatusType.Status.LOADING);
        this.presenter.reload();
    }
}
