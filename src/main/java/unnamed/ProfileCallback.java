/*
 * Observer that, for any non-null Boolean, navigates the profile fragment to action 2131361999 and
 * then sets the view model's navigationEvent to null.
 */
package unnamed;

import com.ralverex.popchillapp.ui.user.views.UserProfileFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ProfileCallback implements Function1 {

    public final UserProfileFragment fragment;
    public final ProfileViewModel viewModel;

    public ProfileCallback(ProfileViewModel profileViewModel, UserProfileFragment userProfileFragment) {
        this.fragment = userProfileFragment;
        this.viewModel = profileViewModel;
    }

    @Override
    public final Object invoke(Object obj) {
        if ((Boolean) obj != null) {
            ActionNavigation.navigate(2131361999, up7.a(this.fragment));
            // This callback ignores null, so writing null back means a redelivered value here
            // causes no second navigation.
            this.viewModel.navigationEvent.k(null);
        }
        return Unit.INSTANCE;
    }
}
