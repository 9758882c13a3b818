/*
 * Observer for a banned user entry. With no current chat session it does nothing. If the entry is
 * the current user, it calls handleCurrentUser on the screen; for anyone else it refreshes the
 * query view model.
 */
package unnamed;

public final class UserMatchCallback implements ValueObserver {
    public final BannedUserListScreen callback;

    public final ChannelQueryBase target;

    public UserMatchCallback(BannedUserListScreen fragment, ChannelQueryBase query) {
        this.callback = fragment;
        this.target = query;
    }

    @Override
    public final void onChanged(Object obj) {
        ChatListFragmentBase baseFragment = this.callback;
        BaseQueryViewModel queryViewModel = this.target;
        BaseUser user = (BannedUserEntry) obj;
        if (ChatSession.current == null) {
            return;
        }
        // User ids are compared with equals on the entry's id, so a null id on the entry would
        // throw NullPointerException here.
        if (user.info.userId.equals(ChatSession.current.getCurrentUser().getUserId())) {
            baseFragment.handleCurrentUser();
            return;
        }
        queryViewModel.refresh();
    }
}
