/*
 * Click listener on the profile screen that opens the invite destination. It reads the current
 * account, config and profile from the fragment's view model LiveData, then navigates with an
 * InviteDirection built from them.
 */
package unnamed;

import android.view.View;

import androidx.navigation.NavController;
import androidx.navigation.fragment.FragmentKt;
import com.ralverex.popchillapp.data.models.Account;
import com.ralverex.popchillapp.data.models.Config;
import com.ralverex.popchillapp.data.models.profile.UserProfile;
import com.ralverex.popchillapp.ui.main.my.MyProfileFragment;

public final class ProfileInviteClickListener implements View.OnClickListener {
    public final MyProfileFragment fragment;

    public ProfileInviteClickListener(MyProfileFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        MyProfileFragment myProfileFragment = this.fragment;
        Account account = (Account) myProfileFragment.getViewModel().accountLiveData.getValue();
        Config config = (Config) myProfileFragment.getViewModel().configLiveData.getValue();
        // With no account value the click does nothing; the profile may still be null and is
        // passed on as it is.
        if (account != null) {
            UserProfile userProfile = (UserProfile) myProfileFragment.getViewModel().profileLiveData.getValue();
            NavController navController = FragmentKt.findNavController(myProfileFragment);
            int userId = account.getUserId();
            // A missing config turns invite rewards off: a null config gives false, while a config
            // with the flag set gives true.
            boolean showInviteRewards = config != null ? config.getShowInviteRewards() : false;
            CoroutineLauncher.navigate(navController, new InviteDirection(userId, showInviteRewards, userProfile));
        }
    }
}
