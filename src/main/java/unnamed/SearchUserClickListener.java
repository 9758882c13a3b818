/*
 * Click listener that, when the UserProfileFragment's view model has a profile, navigates to a
 * deep link whose path ends with that profile's id.
 */
package unnamed;

import android.net.Uri;
import android.view.View;

import com.ralverex.popchillapp.data.models.profile.UserProfile;
import com.ralverex.popchillapp.ui.user.views.UserProfileFragment;

public final class SearchUserClickListener implements View.OnClickListener {
    public final UserProfileFragment fragment;

    public SearchUserClickListener(UserProfileFragment userProfileFragment) {
        this.fragment = userProfileFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        UserProfileFragment userProfileFragment = this.fragment;
        UserProfile userProfile = userProfileFragment.getViewModel().profile.d();
        // If no profile is loaded yet, the click does nothing.
        if (userProfile != null) {
            NavigationExtensions.navigateToDeepLink(up7.a(userProfileFragment), Uri.parse("exampleapp://searchWithUserId/" + userProfile.getId()));
        }
    }
}
