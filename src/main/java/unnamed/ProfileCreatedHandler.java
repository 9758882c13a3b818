/*
 * Callback for the view model's canContinue value once a profile is created. For a non-null value,
 * it reads the stored account user id and logs a completed registration to Facebook app events,
 * Analytics and AppsFlyer. It then navigates to the main activity, finishes the host activity and
 * sets canContinue back to null. A null value does nothing.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;

import androidx.core.os.BundleKt;
import androidx.fragment.app.Fragment;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.fragment.NavHostFragment;

import com.appsflyer.AppsFlyerLib;
import com.facebook.appevents.InternalAppEventsLogger;
import com.ralverex.popchillapp.R;
import com.ralverex.popchillapp.ui.entry.profile.views.CreateProfileFragment;

import java.util.HashMap;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ProfileCreatedHandler implements Function1 {
  public final CreateProfileFragment fragment;
  public final CreateProfileViewModel viewModel;

  public ProfileCreatedHandler(CreateProfileFragment createProfileFragment, CreateProfileViewModel createProfileViewModel) {
    this.fragment = createProfileFragment;
    this.viewModel = createProfileViewModel;
  }

  @Override
  public final Object invoke(Object canContinue) {
    // Only a non-null value runs the flow; null, the value set at the end, returns Unit at once.
    if (canContinue != null) {
      Fragment createProfileFragment = this.fragment;
      // requireContext throws IllegalStateException if the fragment is not attached.
      Context requireContext = createProfileFragment.requireContext();
      Context requireContext2 = createProfileFragment.requireContext();
      // -1 is sent as event_id when no account user id is stored.
      int userId = -1;
      if (requireContext2 != null) {
        SharedPreferences sharedPreferences = requireContext2.getSharedPreferences("SHARED_PREF_KEY_ACCOUNT", Context.MODE_PRIVATE);
        if (sharedPreferences != null) {
          userId = sharedPreferences.getInt("KEY_ACCOUNT_USER_ID", -1);
        }
      }
      // The registration method is fixed to Phone in both the Facebook and the AppsFlyer payload.
      Bundle bundle = BundleKt.bundleOf(new Pair<>("fb_registration_method", "Phone"), new Pair<>("event_id", userId));
      new InternalAppEventsLogger(requireContext, null).logEvent("fb_mobile_complete_registration", bundle);
      Analytics.INSTANCE.logLoginOrSignUp(false);
      Context requireContext3 = createProfileFragment.requireContext();
      HashMap<String, Object> hashMap = new HashMap<>();
      hashMap.put("af_registration_method", "Phone");
      AppsFlyerLib.getInstance().logEvent(requireContext3, "af_complete_registration", hashMap);
      NavigateSafelyKt.navigateSafely(NavHostFragment.findNavController(createProfileFragment), new ActionOnlyNavDirections(R.id.action_createProfileFragment_to_mainActivity));
      // getActivity may be null if the fragment is detached, in which case nothing is finished.
      Activity activity = createProfileFragment.getActivity();
      if (activity != null) {
        activity.finish();
      }
      // Sets canContinue to null, the one value this handler ignores.
      this.viewModel.canContinue.setValue(null);
    }
    return Unit.INSTANCE;
  }
}
