/*
 * Lifecycle observer that detaches a callback from an observable data source once the lifecycle is
 * destroyed.
 */
package unnamed;

public final class LifecycleDestroyObserver implements LifecycleStateObserver {
    public final ObservableDataSource viewModel;
    public final Observer onDestroyCallback;

    public LifecycleDestroyObserver(ObservableDataSource viewModel, Observer onDestroyCallback) {
        this.viewModel = viewModel;
        this.onDestroyCallback = onDestroyCallback;
    }

    @Override
    public final void onStateChanged(LifecycleSource source, LifecycleState.Event event) {
        ObservableData viewModel = this.viewModel;
        // Every event other than ON_DESTROY is ignored, so the callback stays registered until
        // destruction.
        if (event == LifecycleState.Event.ON_DESTROY) {
            viewModel.removeObserver(onDestroyCallback);
        }
    }
}
