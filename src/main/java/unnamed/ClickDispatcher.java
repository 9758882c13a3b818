/*
 * Click listener that runs one fragment action picked by the actionType fixed at construction: 0
 * opens the forgot-password destination from a login fragment, and values other than 0 and 1
 * dismiss a user report fragment.
 */
package unnamed;

import androidx.navigation.fragment.FragmentKt;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.ralverex.popchillapp.R;
import com.ralverex.popchillapp.ui.entry.account.views.LoginFragment;
import com.ralverex.popchillapp.ui.user.views.UserReportFragment;

public final class ClickDispatcher implements View.OnClickListener {
    public final int actionType;
    /**
     * The fragment must be of the type the chosen branch casts to, or onClick fails with
     * ClassCastException.
     */
    public final Fragment fragment;

    public ClickDispatcher(Fragment fragment, int actionType) {
        this.actionType = actionType;
        this.fragment = fragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (actionType) {
            case 0:
                final LoginFragment loginFragment = (LoginFragment) fragment;

                FragmentNavigator.navigate(R.id.action_login_to_forgotPassword, FragmentKt.findNavController(loginFragment));
                return;
            case 1:
                throw new IllegalStateException("kind 1 stands in ClickDispatcher.2.java");
            default:
                final UserReportFragment userReportFragment = (UserReportFragment) fragment;

                userReportFragment.dismiss();
                return;
        }
    }
}
