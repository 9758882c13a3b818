/*
 * Passes a user-menu click to BrowserLauncher.setResult under the key USER_MENU_ACTION_KEY.
 */
package unnamed;

import android.view.View;

import com.ralverex.popchillapp.ui.user.views.UserMenuFragment;

public final class BlockToggleClickListener implements View.OnClickListener {

	public final UserMenuFragment fragment;

	public BlockToggleClickListener(UserMenuFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public final void onClick(View view) {
		UserMenuFragment fragment = this.fragment;
		// hasBlocked true gives UNBLOCK_USER and false gives BLOCK_USER, so each tap requests the
		// opposite of the current state.
		BrowserLauncher.setResult(fragment, "USER_MENU_ACTION_KEY", fragment.getArgs().getHasBlocked() ? UserMenuAction.UNBLOCK_USER : UserMenuAction.BLOCK_USER);
	}
}
