package unnamed;

import android.content.DialogInterface;

import com.ralverex.popchillapp.chat.channellist.ChatChannelListFragment;
import com.sendbird.android.channel.GroupChannel;

/**
 * The chat channel list's option dialog: switches the channel's push setting the other way (on
 * when [notificationsOff], off otherwise); the result comes back to the list as a toast.
 */
public final class ChannelListOptionClickListener implements DialogInterface.OnClickListener {

    public final ChatChannelListFragment fragment;
    public final GroupChannel channel;
    public final boolean notificationsOff;

    public ChannelListOptionClickListener(ChatChannelListFragment fragment, GroupChannel channel, boolean notificationsOff) {
        this.fragment = fragment;
        this.channel = channel;
        this.notificationsOff = notificationsOff;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        GroupChannel.PushTriggerOption option = notificationsOff ? GroupChannel.PushTriggerOption.ALL : GroupChannel.PushTriggerOption.OFF;
        channel.setMyPushTriggerOption(option, new ChannelNotificationCallback(fragment, notificationsOff));
        dialogInterface.dismiss();
    }
}
