/*
 * Handles a click on a muted participant row by opening that user's profile dialog. It does
 * nothing when the fragment has no context or user profiles are turned off.
 */
package unnamed;

import android.content.Context;
import android.os.BaseBundle;
import android.view.View;

public final class ItemClickHandler3 implements ClickCallback2 {
    public final MutedParticipantListFragment fragment;

    public ItemClickHandler3(MutedParticipantListFragment mutedParticipantListFragment) {
        this.fragment = mutedParticipantListFragment;
    }

    @Override
    public final void onItemClicked(View view, int i, Object obj) {
        User2 user = (User2) obj;
        MutedParticipantListFragment mutedParticipantListFragment = this.fragment;
        BaseBundle arguments = mutedParticipantListFragment.getArguments();
        // True when the fragment has no arguments. Otherwise it is KEY_USE_USER_PROFILE, which
        // falls back to ChatConfigProvider.current.useUserProfile when the key is absent.
        boolean useUserProfile = arguments != null && !arguments.getBoolean("KEY_USE_USER_PROFILE", ChatConfigProvider.current.useUserProfile) ? false : true;
        if (mutedParticipantListFragment.getContext() == null || !useUserProfile) {
            return;
        }
        Context context = mutedParticipantListFragment.getContext();
        // The dialog is opened with both boolean options false.
        ChannelDialogs.showProfile(context, user, false, false);
    }
}
