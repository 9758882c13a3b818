/*
 * An event callback that casts its argument to PlayerHost.PlayerListener and passes it the
 * holder's state, read fresh on each call.
 */
package unnamed;

public final class ViewModelBinder implements ListenerRegistry.Event2 {
    public final ViewModelHolder viewModel;

    public ViewModelBinder(ViewModelHolder viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public final void invoke(Object p0) {
        ((PlayerHost.PlayerListener) p0).onStateChanged(this.viewModel.state);
    }
}
