/*
 * Callback with two untyped references that serves two roles. As a menu handler the pair is a
 * ModerationFragment and a GroupChannel: the first three items open the operator, muted-member and
 * banned-user list screens for the channel URL, and the fourth toggles the frozen state through
 * the fragment's ChannelActionViewModel. As a ValueMapper2 the pair is a String and a
 * ContactTile.ContextResolver, combined into a ChannelLabel using the Context taken from the
 * component container. Which role works depends on what the constructor received, so passing the
 * wrong pair makes the casts throw ClassCastException.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.sendbird.uikit.activities.BannedUserListActivity;
import com.sendbird.uikit.activities.MutedMemberListActivity;
import com.sendbird.uikit.activities.OperatorListActivity;

public final class ChannelMenuClickHandler implements ValueMapper2 {
    public final Object fragment;
    public final Object viewModel;

    public ChannelMenuClickHandler(Object obj, Object obj2) {
        this.fragment = obj;
        this.viewModel = obj2;
    }

    /**
     * Returns true when the click was handled, and false when the fragment has no context or the
     * item ordinal is above 3.
     */
    public boolean onMenuItemClicked(View view, Enum menuItem, Object obj) {
        ModerationFragment moderationFragment = (ModerationFragment) this.fragment;
        BaseChannel baseChannel = (GroupChannel) this.viewModel;
        ChannelMenu.Item item = (ChannelMenu.Item) menuItem;
        Void unused = (Void) obj;
        SbuiLogger.logVerboseFormat("++ %s item clicked", item.name());
        // A null context means the fragment is not attached, so no screen can be started.
        if (moderationFragment.getContext() == null) {
            return false;
        }
        int ordinal = item.ordinal();
        if (ordinal == 0) {
            Context context = moderationFragment.getContext();
            String channelUrl = baseChannel.url;
            int activityInit = OperatorListActivity.c;
            AppTheme appTheme = ResourceHolder.theme;
            // The intent carries the channel URL under KEY_CHANNEL_URL and a fixed theme resource
            // id under KEY_THEME_RES_ID. All three list screens get the same two extras.
            Intent intent = IntentFactory.createIntent(context, OperatorListActivity.class, "KEY_CHANNEL_URL", channelUrl);
            intent.putExtra("KEY_THEME_RES_ID", 2132082706);
            moderationFragment.startActivity(intent);
            return true;
        } else if (ordinal == 1) {
            Context context = moderationFragment.getContext();
            String channelUrl = baseChannel.url;
            int activityInit = MutedMemberListActivity.c;
            AppTheme appTheme = ResourceHolder.theme;
            Intent intent = IntentFactory.createIntent(context, MutedMemberListActivity.class, "KEY_CHANNEL_URL", channelUrl);
            intent.putExtra("KEY_THEME_RES_ID", 2132082706);
            moderationFragment.startActivity(intent);
            return true;
        } else if (ordinal == 2) {
            Context context = moderationFragment.getContext();
            String channelUrl = baseChannel.url;
            int activityInit = BannedUserListActivity.c;
            AppTheme appTheme = ResourceHolder.theme;
            Intent intent = IntentFactory.createIntent(context, BannedUserListActivity.class, "KEY_CHANNEL_URL", channelUrl);
            intent.putExtra("KEY_THEME_RES_ID", 2132082706);
            moderationFragment.startActivity(intent);
            return true;
        } else if (ordinal != 3) {
            return false;
        } else {
            baseChannel.ensureNotFeed();
            boolean frozen = baseChannel.frozen;
            // The context is checked again here. If it is null, no request is sent, but the click
            // is still reported as handled.
            if (moderationFragment.getContext() != null) {
                BaseViewModel fragmentViewModel = moderationFragment.viewModel;
                if (frozen) {
                    // Channel is frozen: send an unfreeze request
                    ChannelActionViewModel channelActionViewModel = (ChannelActionViewModel) fragmentViewModel;
                    // isLoading is set to true before the request is queued. The result reaches a
                    // ChannelActionCallback, built from the view model and 0, through
                    // GroupChannelResultHandler.
                    channelActionViewModel.isLoading.setValue(Boolean.TRUE);
                    GroupChannel channel = channelActionViewModel.channel;
                    ChannelActionCallback callback = new ChannelActionCallback(channelActionViewModel, 0);
                    // The two branches differ only in this flag (false here, true in the freeze
                    // branch) and in the result handler they use.
                    FreezeRequest request = new FreezeRequest(channel.url, false);
                    channel.chatContext.requestManager.getRequestQueue().send(request, new GroupChannelResultHandler(channel, callback));
                    return true;
                }
                // Channel is not frozen: send a freeze request
                ChannelActionViewModel channelActionViewModel = (ChannelActionViewModel) fragmentViewModel;
                channelActionViewModel.isLoading.setValue(Boolean.TRUE);
                BaseChannel channel = channelActionViewModel.channel;
                // Unlike the unfreeze branch, the result here goes through ChannelResultHandler to
                // a FreezeCompletionHandler.
                FreezeCompletionHandler handler = new FreezeCompletionHandler(channelActionViewModel);
                FreezeRequest request = new FreezeRequest(channel.url, true);
                channel.chatContext.requestManager.getRequestQueue().send(request, new ChannelResultHandler(channel, handler));
            }
            return true;
        }
    }

    @Override
    public Object apply(ComponentContainer componentContainer) {
        // In this role the fields are read as a label string and a ContextResolver. The resolver
        // turns the container's Context into the second ChannelLabel argument.
        String str = (String) this.fragment;
        ContactTile.ContextResolver contextResolver = (ContactTile.ContextResolver) this.viewModel;
        return new ChannelLabel(str, contextResolver.resolve((Context) componentContainer.get(Context.class)));
    }
}
