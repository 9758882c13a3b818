/*
 * Adapter holding one target object that serves two callbacks: message list results are forwarded
 * to a ChannelQueryBase target, and item clicks are handled for a ParticipantListFragment target.
 * Each callback casts target, so an adapter must only receive the callback matching its target's
 * type.
 */
package unnamed;

import android.os.BaseBundle;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.sendbird.android.exception.SendbirdException;

import java.util.List;

public final class FragmentCallbackAdapter implements MessageListHandler, ItemCallback {
    public final Object target;

    public FragmentCallbackAdapter(Object obj) {
        this.target = obj;
    }

    @Override // unnamed.MessageListHandler
    public void onResult(List list, SendbirdException sendbirdException) {
        ((ChannelQueryBase) this.target).onQueryResult(list, sendbirdException);
    }

    @Override // unnamed.ItemCallback
    public void onItemClick(View view, int pos, Object data) {
        Fragment fragment = (ParticipantListFragment) this.target;
        User2 user = (User2) data;
        boolean userLookup = true;
        BaseBundle arguments = fragment.getArguments();
        if (arguments != null) {
            // The fragment argument overrides the global useUserProfile setting; with no arguments
            // bundle, profile lookup stays on.
            userLookup = arguments.getBoolean("KEY_USE_USER_PROFILE", ChatConfigProvider.current.useUserProfile);
        }
        // Nothing is shown when the fragment has no context or profile lookup is off.
        if (fragment.getContext() == null || !userLookup) {
            return;
        }
        ChannelDialogs.showChannelDialog(fragment.getContext(), user, false, false);
    }
}
