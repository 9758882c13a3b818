/*
 * Click handler for user items that opens a channel dialog for the clicked user when the host has
 * a context and profile use is enabled.
 */
package unnamed;

import android.content.Context;
import android.os.BaseBundle;
import android.view.View;

public final class UserClickListener2 implements ClickCallback2 {
	public final SessionStore fragment;
  public UserClickListener2(SessionStore fragment) {
        this.fragment=fragment;
    }

    @Override
    public final void onItemClicked(View view, int position, Object item) {
        CurrentUser currentUser = (CurrentUser)item;
      BaseBundle args = fragment.getArguments();
      // True when there is no arguments bundle; with a bundle, a missing "KEY_USE_USER_PROFILE"
      // falls back to the UiKitConfig setting.
      boolean useProfile = true;
      if (args != null) {
      	useProfile = args.getBoolean("KEY_USE_USER_PROFILE", UiKitConfig.settings.useUserProfile);
      	}

        if (fragment.getContext() != null && useProfile) {
        Context ctx = fragment.getContext();
        ((ProfileHandler) fragment.handler).getClass();
        DialogFactory.showChannelDialog(ctx, currentUser, false, false);
        }

    }
}
