/*
 * Two-field handler used for two separate callbacks, each casting the same fields to different
 * types. As an item-click callback, it shows a list dialog of member actions for a chat member. As
 * a one-argument invoke, it forwards a playback error to a dispatcher.
 */
package unnamed;

import android.view.View;

import androidx.media3.common.PlaybackException;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public final class MultiActionHandler implements wfb.a, ItemCallback {
    public final Object first;
    public final Object second;

    public MultiActionHandler(Object obj, Object obj2) {
        this.first = obj;
        this.second = obj2;
    }

    @Override
    public void onItemClick(View view, int i, Object obj) {
        ContextHost contextHost = (ContextHost) this.first;
        ta8 channel = (ta8) this.second;
        ChatMember chatMember = (ChatMember) obj;
        // Nothing is shown when the host has no context or the channel is null.
        if (contextHost.getContext() != null && channel != null) {
            List list;
            if (contextHost.getContext() != null) {
                boolean isMuted = chatMember.isMuted;
                boolean isOperator = chatMember.role == tqh.OPERATOR;
                // The role entry and the mute entry each pick one of two label ids, by whether the
                // member is an operator and whether the member is muted.
                mp5 roleItem = new mp5(isOperator ? 2132018167 : 2132018146);
                mp5 muteItem = new mp5(isMuted ? 2132018165 : 2132018127);
                mp5 removeItem = new mp5(2132017978, null);
                // When the channel's D flag is set, the mute entry is left out, giving two items
                // instead of three.
                mp5[] items = !channel.D ? new mp5[]{roleItem, muteItem, removeItem} : new mp5[]{roleItem, removeItem};
                list = new ArrayList<>(Arrays.asList(items));
            } else {
                list = new ArrayList<>();
            }
            mp5[] items = (mp5[]) list.toArray(new mp5[list.size()]);
            String nickname = chatMember.user.nickname;
            // The dialog title is the member's nickname, and the listener receives the host,
            // member and channel to act on the choice.
            ChannelDialogs.showListDialog(contextHost.getContext(), nickname, items, new MemberContextMenuListener(contextHost, chatMember, channel));
        }
    }

    @Override
    public void invoke(Object obj) {
        ActionDispatcher4.SubscriptionCallback subscriptionCallback = (ActionDispatcher4.SubscriptionCallback) this.first;
        // first must hold the subscription callback and second the playback exception; the
        // argument is the dispatcher that receives both.
        PlaybackException playbackException = (PlaybackException) this.second;
        ((ActionDispatcher4) obj).onMessageError(subscriptionCallback, playbackException);
    }
}
