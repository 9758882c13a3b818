/*
 * Single-argument callback whose mode picks one of five handlers: a login error alert, navigation
 * to a tier plan, text built from an index, a product likes list update, and navigation after a
 * phone update response. The constructor stores the mode and a target, and each branch casts both
 * the target and the argument without checks, so each must match the branch.
 */
package unnamed;

import androidx.navigation.fragment.FragmentKt;
import android.content.Context;
import android.os.Bundle;

import androidx.appcompat.app.AlertController;

import com.ralverex.popchillapp.data.models.profile.edit.UpdatePhoneResponse;
import com.ralverex.popchillapp.ui.editprofile.views.ResetPasswordFragment;
import com.ralverex.popchillapp.ui.entry.account.views.LoginFragment;
import com.ralverex.popchillapp.ui.main.my.MyTierFragment;
import com.ralverex.popchillapp.ui.product.views.ProductLikesFragment;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class FragmentResultHandler2 implements Function1 {
    public final int mode;
    public final Object target;

    public FragmentResultHandler2(Object obj, int i) {
        this.mode = i;
        this.target = obj;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.mode) {
            case 0: {
                LoginFragment fragment = (LoginFragment) this.target;
                String message = (String) obj;
                // A null message does nothing; otherwise the login button is disabled before the
                // alert is built and shown.
                if (message != null) {
                    fragment.getLoginViewModel().setButtonState(ButtonState.DISABLED);
                    Context requireContext = fragment.requireContext();
                    String buttonText = fragment.getResources().getString(2132017248);
                    LoginErrorListener buttonListener = new LoginErrorListener(fragment);
                    AlertDialogBuilder alertDialogBuilder = new AlertDialogBuilder(requireContext, 0);
                    AlertController.b params = alertDialogBuilder.params;
                    params.f = message;
                    // The positive button uses a LoginErrorListener bound to the same fragment.
                    alertDialogBuilder.setPositiveButton(buttonText, buttonListener);
                    params.k = false;
                    alertDialogBuilder.show();
                }
                return Unit.INSTANCE;
            }
            case 1: {
                MyTierFragment fragment = (MyTierFragment) this.target;
                String plan = (String) obj;
                // The received plan string is passed directly into the tier benefits navigation
                // action.
                CoroutineLauncher.navigate(FragmentKt.findNavController(fragment), new TierBenefitsPlanAction(plan));
                return Unit.INSTANCE;
            }
            case 2: {
                gmf descriptor = (gmf) this.target;
                int intValue = ((Integer) obj).intValue();
                // Returns entry intValue of descriptor.e, then ": ", then h(intValue).i(); an
                // index outside the array throws before h is called.
                return descriptor.e[intValue] + ": " + descriptor.h(intValue).i();
            }
            case 3: {
                ProductLikesFragment fragment = (ProductLikesFragment) this.target;
                // The received list replaces the likes adapter's current list through submitList.
                List likes = (List) obj;
                ((ProductLikesAdapter) fragment.likesAdapter.getValue()).submitList(likes);
                return Unit.INSTANCE;
            }
            default: {
                ResetPasswordFragment fragment = (ResetPasswordFragment) this.target;
                UpdatePhoneResponse response = (UpdatePhoneResponse) obj;
                // A null response does nothing.
                if (response != null) {
                    xmd navController = FragmentKt.findNavController(fragment);
                    long countdown = response.getCountdown();
                    String phoneNumber = (String) fragment.getViewModel().phoneState.getValue();
                    // A missing phone number becomes an empty string, so the bundle always holds a
                    // string under phoneNumber.
                    if (phoneNumber == null) {
                        phoneNumber = "";
                    }
                    String countryNumber = ((ResetPasswordArgs) fragment.navArgs.getValue()).countryNumber;
                    // The bundle carries the countdown from the response, the country number from
                    // nav args and the phone number from view model state.
                    Bundle bundle = new Bundle();
                    bundle.putLong("countDownTime", countdown);
                    bundle.putString("countryNumber", countryNumber);
                    bundle.putString("phoneNumber", phoneNumber);
                    navController.d(2131362063, bundle, null);
                    PairResult viewModel = fragment.getViewModel();
                    // Error and success states are set to null only after the navigation call, so
                    // the values used above are read before the reset.
                    viewModel.errorState.setValue(null);
                    viewModel.successState.setValue(null);
                }
                return Unit.INSTANCE;
            }
        }
    }
}
