/*
 * Fills the channel view model's message collection, first from the cache and then from the remote
 * source. Cached messages are added only when the list is non-empty. A successful remote load
 * clears the collection before adding, and when it has messages it tries to mark the channel read.
 * The remote callback always ends with the load state set to ended.
 */
package unnamed;

import com.sendbird.android.exception.SendbirdException;

import java.util.ArrayList;
import java.util.List;

public final class ChannelInitCallback implements ResultHandler2 {

    public final cp2 viewModel;

    @Override
    public void a(ArrayList arrayList, SendbirdException e) {
        if (e == null && arrayList != null) {
            // Clearing first makes the remote list replace the cached messages instead of adding
            // to them.
            this.viewModel.h.c();
            this.viewModel.h.b(arrayList);
            this.viewModel.E("ACTION_INIT_FROM_REMOTE");
            if (!arrayList.isEmpty()) {
                SbuiLogger.logVerbose(">> ChannelViewModel::tryMarkAsRead()");
                // The read marking runs only when A.c() returns false.
                if (!this.viewModel.A.c()) {
                    this.viewModel.T();
                }
            }
        }
        // Runs after an error or a null list too, so a failed load still ends loading.
        this.viewModel.p.i(LoadState.LOAD_ENDED);
    }

    @Override
    public void b(List<BaseMessage3> list, SendbirdException e) {
        if (e == null && list != null && (!list.isEmpty())) {
            this.viewModel.h.b(list);
            this.viewModel.E("ACTION_INIT_FROM_CACHE");
        }
    }

    public ChannelInitCallback(cp2 viewModel) {
        this.viewModel = viewModel;
    }
}
