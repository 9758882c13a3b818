/*
 * Handles the result of a Sendbird operation for a UserInviteFragment. On error it shows an error
 * toast and logs the trace. On success with a non-null channel it opens ChannelActivity for that
 * channel's url, but only while the fragment is still alive.
 */
package unnamed;

import android.content.Intent;

import com.sendbird.android.exception.SendbirdException;
import com.sendbird.uikit.activities.ChannelActivity;

public final class InviteUserCallback implements ErrorCallback {
    public final UserInviteFragment fragment;
    public final GroupChannel invitation;

    public InviteUserCallback(UserInviteFragment fragment, GroupChannel invitation) {
        this.fragment = fragment;
        this.invitation = invitation;
    }

    @Override
    public final void onResult(SendbirdException error) {
        UserInviteFragment fragment = this.fragment;
        if (error != null) {
            fragment.showErrorToast(2132018074);
            SbuiLogger.logErrorTrace(error);
        } else {
            ChannelBase channel = this.invitation;
            // A success with a null channel does nothing at all.
            if (channel != null) {
                SbuiLogger.logDebug(">> InviteUserFragment::onNewUserInvited()");
                // The alive check keeps requireContext from running on a detached fragment, where
                // it would throw IllegalStateException.
                if (fragment.isFragmentAlive()) {
                    Intent intent = ChannelActivity.newIntent(fragment.requireContext(), channel.url);
                    intent.addFlags(67108864);
                    fragment.startActivity(intent);
                }

            }
        }
    }
}
