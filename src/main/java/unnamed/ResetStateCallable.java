/*
 * Callable that empties the owner's current item list in place, sets resetRequested, dispatches a
 * FragmentCallbackAdapter for the same owner, and returns TRUE.
 */
package unnamed;

import java.util.List;
import java.util.concurrent.Callable;

public final class ResetStateCallable implements Callable {
    public ResetStateCallable(ChannelQueryBase channelQueryBase) {
        viewModel = channelQueryBase;
    }

    @Override
    public final Object call() {
        ChannelQueryBase channelQueryBase = viewModel;
        List list = (List) channelQueryBase.items.d();

        // When there is no current list, nothing is cleared, but the flag is still set and the
        // dispatch still happens.
        if (list != null) {
            list.clear();
        }

        channelQueryBase.resetRequested = true;
        channelQueryBase.dispatcher.dispatch(new FragmentCallbackAdapter(channelQueryBase));
        return Boolean.TRUE;
    }

    public final ChannelQueryBase viewModel;
}
