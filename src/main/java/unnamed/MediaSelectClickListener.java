/*
 * Handles taps on the chat media button by choosing between a location request and the attachment
 * picker. When the channel allows images or videos, a stored flag decides: if set, location is
 * requested from the parent chat fragment; if not, location is requested only when permissions are
 * already held, otherwise attachment options open. When neither media type is allowed, a
 * blocked-send event is posted instead.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.ralverex.popchillapp.chat.channel.ChatChannelFragment;
import com.sendbird.android.channel.GroupChannel;

public final class MediaSelectClickListener implements View.OnClickListener {
    public final ChatInputFragment fragment;
    public final GroupChannel config;

    public MediaSelectClickListener(ChatInputFragment fragment, GroupChannel config) {
        this.fragment = fragment;
        this.config = config;
    }

    @Override
    public final void onClick(View view) {
        // Either media type being allowed is enough to continue.
        if (this.fragment.canSendImages(this.config) || this.fragment.canSendVideos(this.config)) {
            AppLogger.INSTANCE.debug("Chat - sendMediaSelectAction", null);
            SharedPreferences sharedPreferences = this.fragment.getOrderViewModel().getAuthSessionManager().getConfigCache().getContext()
                    .getSharedPreferences("SHARED_PREF_KEY_APP", Context.MODE_PRIVATE);
            // A missing preferences object or missing key counts as false.
            if (sharedPreferences == null ? false : sharedPreferences.getBoolean("KEY_CONFIG_USER_NEED_GPS", false)) {
                // Flag set: location is requested without checking permissions; the parent must be
                // a ChatChannelFragment or the cast fails.
                Fragment hilt_ChatChannelFragment = this.fragment.requireParentFragment();
                hilt_ChatChannelFragment.getClass();
                ((ChatChannelFragment) hilt_ChatChannelFragment).requestLocation(new FragmentActionFunction(this.fragment, 0));
            } else {
                Fragment hilt_ChatChannelFragment2 = this.fragment.requireParentFragment();
                hilt_ChatChannelFragment2.getClass();
                ChatChannelFragment chatChannelFragment = (ChatChannelFragment) hilt_ChatChannelFragment2;
                Context requireContext = this.fragment.requireContext();
                requireContext.getClass();
                // Flag unset: permissions already granted lead to a location request with a
                // different callback; otherwise attachment options open directly.
                if (ChatChannelFragment.hasLocationPermissions(requireContext, ChatChannelFragment.locationPermissions)) {
                    Fragment hilt_ChatChannelFragment3 = this.fragment.requireParentFragment();
                    hilt_ChatChannelFragment3.getClass();
                    ((ChatChannelFragment) hilt_ChatChannelFragment3).requestLocation(new FragmentInvoker(this.fragment, 0));
                } else {
                    this.fragment.showAttachmentOptions();
                }
            }
        } else {
            // Neither images nor videos allowed: the tap only posts BLOCKED_SEND_IMAGE and opens
            // no picker.
            this.fragment.getOrderViewModel().getNavigationEvent().setValue(ChatUiEvent.BLOCKED_SEND_IMAGE);
        }
    }
}
