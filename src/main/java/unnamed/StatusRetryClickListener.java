/*
 * On a click, first sets the status component to LOADING and only then calls reload on the view
 * model.
 */
package unnamed;

import android.view.View;

public final class StatusRetryClickListener implements View.OnClickListener {
    public final ReloadableViewModel viewModel;
    public final StatusComponent statusComponent;

    public StatusRetryClickListener(ReloadableViewModel viewModel, StatusComponent statusComponent) {
        this.viewModel = viewModel;
        this.statusComponent = statusComponent;
    }

    @Override
    public final void onClick(View view) {
        statusComponent.setStatus(StatusType.State.LOADING);
        viewModel.reload();
    }
}
