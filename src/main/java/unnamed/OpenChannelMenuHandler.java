/*
 * Turns a clicked channel-settings action into a list screen. Ordinals 0, 1 and 2 open the
 * operator, muted-participant and banned-user list activities for the held channel's URL, each
 * with the light default theme. True is returned only when an activity was started. Any other
 * ordinal, or a fragment without a context, yields false.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.sendbird.uikit.activities.OpenChannelBannedUserListActivity;
import com.sendbird.uikit.activities.OpenChannelMutedParticipantListActivity;
import com.sendbird.uikit.activities.OpenChannelOperatorListActivity;

/**
 * Handles the menu items for a channel's operators, muted participants and banned users
 * by opening the matching list screen.
 */
public final class OpenChannelMenuHandler {

    public final OpenChannelMenuFragment host;
    public final OpenChannelItem channelHolder;

    public OpenChannelMenuHandler(OpenChannelMenuFragment fragment, OpenChannelItem channelItem) {
        this.host = fragment;
        this.channelHolder = channelItem;
    }

    /**
     * The action arrives as a plain Enum and is cast to MenuAction, so another enum type throws
     * ClassCastException; the view and obj arguments are not read.
     */
    public final boolean handleMenuAction(View view, Enum r12, Object obj) {
        Fragment fragment = this.host;
        ChannelItem channelItem = this.channelHolder;
        ChannelSettingsMenuComponent.MenuAction menuAction = (ChannelSettingsMenuComponent.MenuAction) r12;
        SbuiLogger.logVerboseFormat("++ %s item clicked", new Object[]{menuAction.name()});
        // getContext() is null while the fragment is detached; no intent can be built then, so the
        // method falls through to false.
        if (fragment.getContext() != null) {
            // Branches depend on MenuAction's declaration order, so reordering its constants
            // changes which screen each item opens.
            int ordinal = menuAction.ordinal();
            if (ordinal == 0) {
                Context context = fragment.getContext();
                String str = channelItem.url;
                int i = OpenChannelOperatorListActivity.c;
                AppTheme appTheme = CurrentUserHolder.theme;
                // The channel URL travels under KEY_CHANNEL_URL and the theme resource under
                // KEY_THEME_RES_ID; all three branches set the same pair of extras.
                Intent intentA = IntentFactory.create(context, OpenChannelOperatorListActivity.class, "KEY_CHANNEL_URL", str);
                intentA.putExtra("KEY_THEME_RES_ID", R.style.SendbirdDefaultTheme_Light);
                fragment.startActivity(intentA);
                return true;
            }
            if (ordinal == 1) {
                Context context2 = fragment.getContext();
                String str2 = channelItem.url;
                int i2 = OpenChannelMutedParticipantListActivity.c;
                AppTheme appTheme2 = CurrentUserHolder.theme;
                Intent intentA2 = IntentFactory.create(context2, OpenChannelMutedParticipantListActivity.class, "KEY_CHANNEL_URL", str2);
                intentA2.putExtra("KEY_THEME_RES_ID", R.style.SendbirdDefaultTheme_Light);
                fragment.startActivity(intentA2);
                return true;
            }
            if (ordinal == 2) {
                Context context3 = fragment.getContext();
                String str3 = channelItem.url;
                int i3 = OpenChannelBannedUserListActivity.c;
                AppTheme appTheme3 = CurrentUserHolder.theme;
                Intent intentA3 = IntentFactory.create(context3, OpenChannelBannedUserListActivity.class, "KEY_CHANNEL_URL", str3);
                intentA3.putExtra("KEY_THEME_RES_ID", R.style.SendbirdDefaultTheme_Light);
                fragment.startActivity(intentA3);
                return true;
            }
        }
        return false;
    }
}
