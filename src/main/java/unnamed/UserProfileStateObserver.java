/*
 * Turns a profile update status into one of two messages passed to SnackbarHelper, then calls
 * viewModel.updateStatus.k with null. The normal path shows the message on the binding's root
 * layout. If anything in that path throws, the catch block prints the trace and shows the same
 * message on the view with id layout_user_profile instead; this includes the
 * NoWhenBranchMatchedException raised for an unexpected ordinal. A null status does nothing at
 * all.
 */
package unnamed;

import android.content.Context;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.ralverex.popchillapp.ui.user.views.UserProfileFragment;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class UserProfileStateObserver implements Function1 {
    public final UserProfileFragment fragment;
    public final ProfileViewModel viewModel;

    public UserProfileStateObserver(ProfileViewModel profileViewModel, UserProfileFragment userProfileFragment) {
        this.fragment = userProfileFragment;
        this.viewModel = profileViewModel;
    }

    @Override
    public final Object invoke(Object obj) {
        ProfileViewModel.UpdateStatus status = (ProfileViewModel.UpdateStatus) obj;
        // A null status skips everything, including the call on updateStatus.
        if (status != null) {
            UserProfileFragment userProfileFragment = this.fragment;
            try {
                // Ordinal 0 uses showWithContext with the fragment's context, and ordinal 1 uses
                // show without one; each picks its own string resource.
                int ordinal = status.ordinal();
                if (ordinal == 0) {
                    // getClass() only forces a NullPointerException when binding is null, which
                    // sends control to the fallback; a failed cast to ProfileLayout also lands
                    // there.
                    x7m bindingUtils = userProfileFragment.binding;
                    bindingUtils.getClass();
                    View view = ((ProfileLayout) bindingUtils).rootLayout;
                    view.getClass();
                    String string = userProfileFragment.getString(2132018379);
                    string.getClass();
                    Context requireContext = userProfileFragment.requireContext();
                    requireContext.getClass();
                    SnackbarHelper.showWithContext(view, string, null, requireContext, 12);
                } else if (ordinal == 1) {
                    x7m bindingUtils2 = userProfileFragment.binding;
                    bindingUtils2.getClass();
                    View view2 = ((ProfileLayout) bindingUtils2).rootLayout;
                    view2.getClass();
                    String string2 = userProfileFragment.getString(2132018392);
                    string2.getClass();
                    SnackbarHelper.show(view2, string2, 12);
                } else {
                    // This is thrown inside the try, so the catch below handles it and runs the
                    // fallback.
                    throw new NoWhenBranchMatchedException();
                }
            } catch (Exception e) {
                e.printStackTrace();
                ConstraintLayout layout = (ConstraintLayout) userProfileFragment.requireView().findViewById(R.id.layout_user_profile);
                int ordinal2 = status.ordinal();
                if (ordinal2 != 0) {
                    if (ordinal2 != 1) {
                        // Reached for any ordinal other than 0 or 1; the early return skips the
                        // updateStatus call below.
                        Unreachable.fail();
                        return null;
                    }
                    layout.getClass();
                    View view3 = layout;
                    String string3 = userProfileFragment.getString(2132018392);
                    string3.getClass();
                    SnackbarHelper.show(view3, string3, 12);
                } else {
                    layout.getClass();
                    View view4 = layout;
                    String string4 = userProfileFragment.getString(2132018379);
                    string4.getClass();
                    Context requireContext2 = userProfileFragment.requireContext();
                    requireContext2.getClass();
                    SnackbarHelper.showWithContext(view4, string4, null, requireContext2, 12);
                }
            }
            // Runs after the normal path and after the fallback for ordinals 0 and 1.
            this.viewModel.updateStatus.k(null);
        }
        return Unit.INSTANCE;
    }
}
