/*
 * Subscriber that handles each MessagePage delivered for a message thread. It marks the fragment's
 * sendingInProgress flag, calls loadData on the first delivery if the fragment is attached, and
 * passes non-empty page data to FormViewModel.load with the channel and a LoadCallback carrying
 * the cursor.
 */
package unnamed;

import java.util.List;

public final class SessionSubscriber implements t4e {
    public final MessageThreadFragment fragment;

    public final FormViewModel viewModel;

    public final GroupChannel channel;

    public final MessageThreadViewModel onUnreadUpdated;

    public SessionSubscriber(MessageThreadFragment messagethreadfragment, FormViewModel formviewmodel, GroupChannel groupchannel, MessageThreadViewModel messagethreadviewmodel) {
        fragment = messagethreadfragment;
        viewModel = formviewmodel;
        channel = groupchannel;
        onUnreadUpdated = messagethreadviewmodel;
    }

    @Override
    public final void d(Object obj) {
        final ChannelViewModel.MessagePage output = (ChannelViewModel.MessagePage) obj;
        final MessageThreadFragment fragment = this.fragment;
        // Only a delivery that finds the flag false can call loadData, and only while the fragment
        // is attached. A first delivery to a detached fragment still sets the flag, so loadData is
        // not attempted again. alreadyStarted is also passed to LoadCallback.
        boolean alreadyStarted = fragment.sendingInProgress.getAndSet(true);
        if (!alreadyStarted && fragment.isAttached()) {
            fragment.loadData();
        }
        List data = output.data;
        // An empty page returns after the flag update, so nothing is handed to the view model.
        if (data.isEmpty()) {
            return;
        }
        String cursor = output.cursor;
        FormViewModel viewModel = this.viewModel;
        GroupChannel channel = this.channel;
        LoadCallback loadCallback = new LoadCallback(fragment, cursor, viewModel, onUnreadUpdated, alreadyStarted);
        viewModel.load(data, channel, loadCallback);
    }
}
