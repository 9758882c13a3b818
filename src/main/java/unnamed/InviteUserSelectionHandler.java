/*
 * Handles two events for one owner. When a user selection completes, the chosen users are invited
 * into the owner's group channel. When an item is clicked, the click goes to the owner with the
 * item cast to a message. The owner is cast to InviteUserFragment or to dic depending on the
 * event, so it must be an instance of that class.
 */
package unnamed;

import android.view.View;

import com.sendbird.android.exception.SendbirdException;

import java.util.List;

import kotlin.collections.CollectionsKt;

public final class InviteUserSelectionHandler implements UserSelectCompleteListener, ItemCallback {
    public final ComponentFragment owner;

    public InviteUserSelectionHandler(ComponentFragment componentFragment) {
        this.owner = componentFragment;
    }

    @Override
    public void onUserSelectComplete(List list) {
        InviteUserFragment inviteUserFragment = (InviteUserFragment) this.owner;
        SbuiLogger.logDebug(">> InviteUserFragment::onUserSelectComplete()");
        SbuiLogger.logDebug(">> InviteUserFragment::inviteUser()");
        GroupChannel groupChannel = ((ResultFactory) inviteUserFragment.e).channel;
        InviteUserCallback inviteUserCallback = new InviteUserCallback(inviteUserFragment, groupChannel);
        // With no channel, the callback receives a SendbirdException at once and no invite request
        // is sent.
        if (groupChannel == null) {
            inviteUserCallback.onResult(new SendbirdException("channel instance not exists", 0));
            return;
        }
        InviteResultHandler inviteResultHandler = new InviteResultHandler(inviteUserCallback);
        String str = groupChannel.e;
        // The selected list is passed through CollectionsKt.z0 and then w0 before being paired
        // with the channel's e field.
        InviteRequest inviteRequest = new InviteRequest(str, CollectionsKt.w0(CollectionsKt.z0(list)));
        // The outcome returns through ActionEventHandler to InviteResultHandler, which wraps the
        // same InviteUserCallback.
        groupChannel.a_4.b.h().p(inviteRequest, new ActionEventHandler(groupChannel, inviteResultHandler));
    }

    @Override
    public void onItemClick(View view, int i, Object obj) {
        ((dic) this.owner).w(view, i, (BaseMessage3) obj);
    }
}
