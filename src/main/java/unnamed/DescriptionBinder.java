/*
 * Observer that, for each GroupChannel it receives, makes the header's description text visible
 * and fills it with the channel name from ChannelCoverUtils.
 */
package unnamed;

import android.view.View;

public final class DescriptionBinder implements Observer {
    public final FormHeaderFactory controller;

    public DescriptionBinder(FormHeaderFactory controller) {
        this.controller = controller;
    }

    @Override
    public final void onChanged(Object obj) {
        GroupChannel channel = (GroupChannel) obj;
        ChannelHeaderView view = this.controller.headerView;
        // With no header view the update is dropped, not kept for later.
        if (view != null) {
            view.getDescriptionTextView().setVisibility(View.VISIBLE);
            view.getDescriptionTextView().setText(ChannelCoverUtils.getChannelName(view.getContext(), channel));
        }
    }
}
