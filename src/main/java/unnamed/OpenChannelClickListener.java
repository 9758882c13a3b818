/*
 * Opens the full channel screen from a thread fragment, starting at the parent message's creation
 * time, and then tells the fragment that the channel was opened.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.sendbird.uikit.activities.ChannelActivity;

public final class OpenChannelClickListener implements View.OnClickListener {
    public final MessageThreadFragment fragment;

    public OpenChannelClickListener(MessageThreadFragment messageThreadFragment) {
        this.fragment = messageThreadFragment;
    }

    @Override
    public final void onClick(View view) {
        MessageThreadFragment fragment = this.fragment;
        // Returns early when isFragmentAlive is false, before requireContext, which throws if the
        // fragment has no context.
        if (!fragment.isFragmentAlive()) {
            return;
        }
        Context context = fragment.requireContext();
        String channelUrl = fragment.getChannelUrl();
        ThemeSetting currentTheme = ResourceHolder.currentTheme;
        long startingPoint = fragment.getParentMessage().createdAt;
        Intent intent = ActivityIntents.create(context, ChannelActivity.class, "KEY_CHANNEL_URL", channelUrl);
        intent.putExtra("KEY_STARTING_POINT", startingPoint);
        intent.putExtra("KEY_THEME_RES_ID", 2132082706);
        // 67108864 is Intent.FLAG_ACTIVITY_CLEAR_TOP, so an existing ChannelActivity in the task
        // is brought forward and the activities above it are closed, instead of a new one being
        // stacked.
        intent.setFlags(67108864);
        fragment.startActivity(intent);
        fragment.onChannelOpened();
    }
}
