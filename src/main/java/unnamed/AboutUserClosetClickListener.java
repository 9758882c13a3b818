/*
 * Handles a click on the followers entry of a user's closet page. It reads the stored account
 * access token from private shared preferences. When a token is present, it navigates to the
 * followers list for the held user id. Otherwise it logs the missing account and sends the user to
 * the login entry flow with HOME as the entry type.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;
import android.view.View;

import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;

import com.ralverex.popchillapp.data.models.entry.LoginEntryType;
import com.ralverex.popchillapp.data.models.user.StatType;
import com.ralverex.popchillapp.ui.user.views.AboutUserClosetFragment;

public final class AboutUserClosetClickListener implements View.OnClickListener {
    public final AboutUserClosetFragment fragment;
    public final int userId;

    public AboutUserClosetClickListener(AboutUserClosetFragment aboutUserClosetFragment, int userId) {
        this.fragment = aboutUserClosetFragment;
        this.userId = userId;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        AboutUserClosetFragment aboutUserClosetFragment = this.fragment;
        Context context = aboutUserClosetFragment.getContext();
        String accessToken = null;
        // A detached fragment has no context, so the preferences lookup is skipped and the token
        // stays null, which leads to the login branch.
        SharedPreferences sharedPreferences = context != null ? context.getSharedPreferences("SHARED_PREF_KEY_ACCOUNT", Context.MODE_PRIVATE) : null;
        if (sharedPreferences != null) {
            accessToken = sharedPreferences.getString("KEY_ACCOUNT_ACCESS_TOKEN", null);
        }
        // Without a stored access token the user is sent to sign in instead.
        if (accessToken == null || accessToken.length() == 0) {
            AppLogger.getInstance().log("Account not exist");
            aboutUserClosetFragment.navigateToEntry(false, LoginEntryType.HOME);
            return;
        }
        // The NavController is looked up from the fragment at click time, so the fragment must
        // then be hosted by a navigation host.
        NavController navController = NavHostFragment.findNavController(aboutUserClosetFragment);
        StatType statType = StatType.FOLLOWERS;
        // The action carries FOLLOWERS as the stat type together with the user id whose list is
        // shown.
        NavigationHelper.INSTANCE.navigate(navController, new UserFollowersFollowingListAction(statType, this.userId));
    }
}
