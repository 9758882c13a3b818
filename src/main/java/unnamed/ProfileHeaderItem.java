/*
 * Configures a channel header view. createView hides the description and shows the profile image
 * only when Options.useHeaderProfileImage is true. bindTitle sets the channel name as the title
 * when no explicit title option is set, and loads the cover when the profile image is enabled.
 * Options reads two booleans from a Bundle, each defaulting to true. createView and bindTitle both
 * cast options to Options, so the controller must be given an Options instance.
 */
package unnamed;

import android.os.Bundle;
import androidx.appcompat.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import com.sendbird.android.channel.GroupChannel;

public final class ProfileHeaderItem extends HeaderController {

    @Override
    public final ChannelHeaderView createView(ContextThemeWrapper ctx, LayoutInflater inflater, LinearLayout parent, Bundle savedInstanceState) {
        final ChannelHeaderView headerView = super.createView(ctx, inflater, parent, savedInstanceState);

        // If the base class returns no view, nothing is configured and null is returned.
        if (headerView != null) {
            headerView.getDescriptionTextView().setVisibility(View.GONE);
            headerView.getProfileView().setVisibility(((Options) options).useHeaderProfileImage ? View.VISIBLE: View.GONE);
        }

        return headerView;
    }

    public final void bindTitle(GroupChannel channel) {
        // Does nothing while the inherited headerView is null.
        if (headerView != null) {
            // An explicit title option takes precedence; the channel name is used only when title
            // is null.
            if (options.title == null) {
                headerView.getTitleTextView().setText(ChannelCoverUtils.getChannelName(headerView.getContext(), channel));
            }

            if (((Options) this.options).useHeaderProfileImage) {
                ChannelCoverUtils.loadCover(headerView.getProfileView(), channel);
            }
        }
    }

    public static final class Options extends HeaderOptions {
        public boolean useTypingIndicator = true;
        public boolean useHeaderProfileImage = true;

        @Override
        public final void readFromBundle(ContextThemeWrapper context, Bundle args) {
            // The base options are read first, then the two flags below.
            super.readFromBundle(context, args);

            // A missing key keeps the current value, which starts as true.
            if (args.containsKey("KEY_USE_TYPING_INDICATOR"))
                useTypingIndicator = args.getBoolean("KEY_USE_TYPING_INDICATOR");

            if (args.containsKey("KEY_USE_HEADER_PROFILE_IMAGE"))
                useHeaderProfileImage = args.getBoolean("KEY_USE_HEADER_PROFILE_IMAGE");
        }
    }

    public ProfileHeaderItem(HeaderOptions options) {
        super(options);
    }

}
