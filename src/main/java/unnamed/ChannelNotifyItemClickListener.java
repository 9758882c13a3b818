package unnamed;

import android.view.View;

import com.ralverex.popchillapp.chat.channellist.ChatChannelListFragment;

public final class ChannelNotifyItemClickListener implements ItemBinder2 {
    public final ChatChannelListFragment fragment;

    public ChannelNotifyItemClickListener(ChatChannelListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onItemClick(View view, int position, Object data) {
        GroupChannel channel = (GroupChannel) data;
        ChatChannelListFragment fragment = this.fragment;

        boolean notificationsOff;
        if (channel.pushTriggerOption == GroupChannel.PushTriggerOption.OFF) {
            notificationsOff = true;
        } else {
            notificationsOff = false;
        }
        // The single option offers the opposite of the current push setting: turn on when it is
        // OFF, turn off otherwise.
        String[] options = {notificationsOff ? "開啟通知" : "關閉通知"};

        // notificationsOff goes to the click listener so it knows which way to switch.
        new androidx.appcompat.app.b.a(fragment.requireContext())
                .setTitle("聊天室選項")
                .a((CharSequence[]) options, new ChannelOptionClickListener(fragment, channel, notificationsOff))
                .b();
    }
}
