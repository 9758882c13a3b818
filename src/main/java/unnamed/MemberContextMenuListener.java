/*
 * Handles a tap on a member's context-menu entry in a channel member list. It logs the member and
 * the item key first. When the fragment has a context and a channel reference exists, it
 * dispatches on the item's integer key to one of five member actions, and each action reports to a
 * MemberActionResultHandler built for this click. Four of the actions need the view model's loaded
 * channel and report a SendbirdException straight to the handler when it is missing; the fifth
 * goes through the view model. A dialog follows any known key, and unknown keys return before it.
 */
package unnamed;

import android.content.Context;
import android.view.View;

import com.sendbird.android.exception.SendbirdException;

import java.util.Collections;

public final class MemberContextMenuListener implements ItemCallback {
    public final MemberListScreen fragment;
    public final ChannelRef channel;
    public final ChatMember member;

    public MemberContextMenuListener(MemberListScreen memberListScreen, ChatMember chatMember, ChannelRef channelRef) {
        this.fragment = memberListScreen;
        this.member = chatMember;
        this.channel = channelRef;
    }

    @Override
    public final void onItemClick(View view, int i, Object obj) {
        // Builds the two format arguments, member first and key second, for the debug log.
        Object[] objArr = new Object[2];
        MenuItemEntry item = (MenuItemEntry) obj;
        Integer key = item.key;
        ChatUser member = this.member;
        objArr[0] = member;
        objArr[1] = key;
        SbuiLogger.logDebugFormat(">> MemberListFragment::onActionContextMenuItemClicked(member=%s, item.key=%s)", objArr);
        MemberListScreen fragment = this.fragment;
        Context context = fragment.getContext();
        // Without a context or a channel reference, the log line is the only effect.
        if (context != null && this.channel != null) {
            // The fragment's module and viewModel are cast to concrete types, and a mismatch
            // throws ClassCastException.
            MemberListModule viewModel = (MemberListModule) fragment.module;
            MemberListViewModel dataSource = (MemberListViewModel) fragment.viewModel;
            int actionId = item.key;

            // Built before dispatch and shared by every branch. It receives the fragment, the
            // module and the action key.
            MemberActionResultHandler resultHandler = new MemberActionResultHandler(fragment, viewModel, actionId);
            // Passes a one-element list holding the member's user ID to loadMessagesByIds, with
            // the handler's onResult as the completion callback.
            if (actionId == 2132018146) {
                String userId = member.data.userId;
                ChannelHandle channel = dataSource.channel;
                if (channel == null) {
                    // A missing channel is reported synchronously through the same handler the
                    // async path uses, as a SendbirdException with a message and 0.
                    resultHandler.onResult(new SendbirdException("channel instance not exists", 0));
                } else {
                    channel.loadMessagesByIds(Collections.singletonList(userId), resultHandler::onResult);
                }
            } else if (actionId == 2132018167) {
                String userId = member.data.userId;
                ChannelHandle channel = dataSource.channel;
                if (channel == null) {
                    resultHandler.onResult(new SendbirdException("channel instance not exists", 0));
                } else {
                    // Same shape as the first branch, but calls loadPinnedMessagesByIds.
                    channel.loadPinnedMessagesByIds(Collections.singletonList(userId), resultHandler::onResult);
                }
            } else if (actionId == 2132018127) {
                String userId = member.data.userId;
                ChannelHandle channel = dataSource.channel;
                if (channel == null) {
                    resultHandler.onResult(new SendbirdException("channel instance not exists", 0));
                } else {
                    // The mute request goes onto the channel's API request queue. Its result
                    // passes through MuteResultListener and PermissionResultCallback to the
                    // handler.
                    MuteResultListener callback = new MuteResultListener(resultHandler);
                    // Throws NullPointerException on a null user ID before the request is built.
                    userId.getClass();
                    // Passes false, the channel URL and the user ID.
                    MuteChannelRequest req = new MuteChannelRequest(false, channel.url, userId);
                    channel.sdkContext.apiClient.requestQueue().send(req, new PermissionResultCallback(callback));
                }
            } else if (actionId == 2132018165) {
                String userId = member.data.userId;
                // The only branch with no channel check here: the view model takes the user ID and
                // handler directly.
                dataSource.restrictMember(userId, resultHandler);
            } else if (actionId == 2132017978) {
                String userId = member.data.userId;
                ChannelHandle channel = dataSource.channel;
                if (channel == null) {
                    resultHandler.onResult(new SendbirdException("channel instance not exists", 0));
                } else {
                    UnmuteResultListener callback = new UnmuteResultListener(resultHandler);
                    userId.getClass();
                    // Mirrors the mute branch, using UnmuteChannelRequest and
                    // UnmuteResultCallback.
                    UnmuteChannelRequest req = new UnmuteChannelRequest(false, channel.url, userId);
                    channel.sdkContext.apiClient.requestQueue().send(req, new UnmuteResultCallback(callback));
                }
            } else {
                // Unknown keys end here, so no dialog is shown for them.
                return;
            }
            // Throws NullPointerException if the module is null.
            viewModel.getClass();
            // Reached for every known key after its action starts, including when the handler has
            // already received the missing-channel error.
            DialogHelper.showDialog(context);
        }
    }
}
