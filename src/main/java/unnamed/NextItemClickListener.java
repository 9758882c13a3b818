/*
 * Asks the owner to load more only while the view model reports another item, and returns true
 * just in that case.
 */
package unnamed;

import android.view.View;

/**
 * Loads more items when more are available.
 */
public final class NextItemClickListener implements OnItemClickHandler {

    public final OpenChannelLoaderOwner owner;
    public final ChannelViewModel iterator;

    public NextItemClickListener(OpenChannelLoaderOwner openChannelLoaderOwner, ChannelViewModel channelViewModel) {
        this.owner = openChannelLoaderOwner;
        this.iterator = channelViewModel;
    }

    @Override
    public final boolean onClick(View view) {
        if (this.iterator.hasNext()) {
            this.owner.loadMore(Long.MAX_VALUE);
            return true;
        }
        return false;
    }
}
