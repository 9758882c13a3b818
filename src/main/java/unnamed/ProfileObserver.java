/*
 * Observer for the profile view model's navigation event: a non-null event is shown through the
 * fragment's showReportResult and then cleared.
 */
package unnamed;

import com.ralverex.popchillapp.ui.user.views.UserProfileFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ProfileObserver implements Function1 {
   public final UserProfileFragment fragment;
   public final ProfileViewModel viewModel;

   public ProfileObserver(ProfileViewModel viewModel, UserProfileFragment fragment) {
      this.fragment = fragment;
      this.viewModel = viewModel;
   }

   @Override
   public final Object invoke(Object value) {
      NavigationEvent event = (NavigationEvent)value;
      if (event != null) {
         this.fragment.showReportResult(event);
         // Setting null consumes the event, and the null check above ignores that null when it
         // arrives, so each event is shown once.
         this.viewModel.navigationEvent.setValue(null);
      }

      return Unit.INSTANCE;
   }
}
