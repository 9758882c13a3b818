/*
 * Retries a load on click by marking the state LOADING and then asking the screen to reload.
 */
package unnamed;

import android.view.View;

public final class LoadingClickListener2 implements View.OnClickListener {
    public final OperatorListScreen viewModel;
    public final LoadingState loadingState;

    public LoadingClickListener2(OperatorListScreen viewModel, LoadingState loadingState) {
        this.viewModel = viewModel;
        this.loadingState = loadingState;
    }

    @Override
    public final void onClick(View view) {
        // Set before reload, so a status that reload sets synchronously is not overwritten.
        this.loadingState.setStatus(StatusType.Status.LOADING);
        this.viewModel.reload();
    }
}
