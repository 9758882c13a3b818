/*
 * Click listener that asks the chat channel fragment to navigate to the channel URL captured at
 * construction. The clicked view is ignored.
 */
package unnamed;

import android.view.View;

import com.ralverex.popchillapp.chat.channel.ChatChannelFragment;

public final class ChatChannelClickListener implements View.OnClickListener {

    public final ChatChannelFragment fragment;
    public final String channelUrl;

    public ChatChannelClickListener(ChatChannelFragment fragment, String channelUrl) {
        this.fragment = fragment;
        this.channelUrl = channelUrl;
    }

    @Override
    public final void onClick(View view) {
        fragment.navigateTo(channelUrl);
    }
}
