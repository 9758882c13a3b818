/*
 * On a long press of a channel, shows an options dialog titled "chat room options". Its single
 * item reads "turn on notifications" when the channel's push trigger is OFF and "turn off
 * notifications" otherwise. The chosen item is handled by ChannelListOptionClickListener, which
 * receives the same off state used for the label.
 */
package unnamed;

import android.view.View;

import androidx.appcompat.app.AlertDialog;

import com.ralverex.popchillapp.chat.channellist.ChatChannelListFragment;
import com.sendbird.android.channel.GroupChannel;
import com.sendbird.uikit.interfaces.OnItemLongClickListener;

public final class ChannelNotifyItemClickListener implements OnItemLongClickListener<GroupChannel> {
    public final ChatChannelListFragment fragment;

    public ChannelNotifyItemClickListener(ChatChannelListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onItemLongClick(View view, int position, GroupChannel data) {
        GroupChannel channel = data;
        ChatChannelListFragment fragment = this.fragment;

        boolean notificationsOff;
        if (channel.pushTriggerOption == GroupChannel.PushTriggerOption.OFF) {
            notificationsOff = true;
        } else {
            notificationsOff = false;
        }
        String[] options = {notificationsOff ? "開啟通知" : "關閉通知"};

        new AlertDialog.Builder(fragment.requireContext())
                .setTitle("聊天室選項")
                .setItems((CharSequence[]) options, new ChannelListOptionClickListener(fragment, channel, notificationsOff))
                .show();
    }
}
