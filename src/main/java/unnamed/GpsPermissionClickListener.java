/*
 * Click handler in the chat input that decides whether a product message must wait for the user's
 * location. It reads a GPS flag from the app's shared preferences. When the flag is set, or when
 * location permissions are already granted, it asks the parent ChatChannelFragment for the
 * location, passing a callback that holds the fragment, the click holder and the channel.
 * Otherwise it sends the product message right away.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.ralverex.popchillapp.chat.channel.ChatChannelFragment;
import com.sendbird.android.channel.GroupChannel;

public final class GpsPermissionClickListener implements View.OnClickListener {
   public final ChatInputFragment fragment;
   public final ClickHolder callback;
   public final GroupChannel channel;

   public GpsPermissionClickListener(ChatInputFragment fragment, ClickHolder callback, GroupChannel channel) {
      this.fragment = fragment;
      this.callback = callback;
      this.channel = channel;
   }

   @Override
   public final void onClick(View view) {
      ChatInputFragment fragment = this.fragment;
      // The preferences are opened in private mode from the context held by the auth session
      // manager's config cache.
      SharedPreferences preferences = fragment.getOrderViewModel().getAuthSessionManager().getConfigCache().getContext()
            .getSharedPreferences("SHARED_PREF_KEY_APP", Context.MODE_PRIVATE);
      boolean needGps;
      // A null preferences object counts as GPS not needed, and a missing key also reads as false.
      if (preferences == null) {
         needGps = false;
      } else {
         needGps = preferences.getBoolean("KEY_CONFIG_USER_NEED_GPS", false);
      }

      ClickHolder callback = this.callback;
      GroupChannel channel = this.channel;
      // When GPS is required, location is requested and the product message is sent only from its
      // callback, once the location is found.
      if (needGps) {
         // requireParentFragment throws IllegalStateException when there is no parent, and the
         // cast fails unless the parent is a ChatChannelFragment.
         Fragment parent = fragment.requireParentFragment();
         parent.getClass();
         ((ChatChannelFragment) parent).requestLocation(new PermissionLocationCallback(fragment, callback, channel, 0));
      } else {
         Fragment parent = fragment.requireParentFragment();
         parent.getClass();
         ((ChatChannelFragment) parent).getClass();
         Context context = fragment.requireContext();
         context.getClass();
         // Without the flag, the location is still requested when the listed location permissions
         // are already granted; only when they are not is the message sent without a location.
         if (ChatChannelFragment.hasLocationPermissions(context, ChatChannelFragment.locationPermissions)) {
            Fragment permissionParent = fragment.requireParentFragment();
            permissionParent.getClass();
            ((ChatChannelFragment) permissionParent).requestLocation(new PermissionLocationCallback(fragment, callback, channel, 0));
         } else {
            fragment.sendProductMessage(callback, channel);
         }
      }
   }
}
